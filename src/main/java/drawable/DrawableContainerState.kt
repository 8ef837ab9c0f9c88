/*
 * Holds the shared, copyable state of a drawable container: its children, tint and filter
 * settings, and cached padding, size and opacity results. A state copied from another shares the
 * children that have no constant state. The rest are kept in constantStates, which getChild turns
 * into drawables one at a time and createAllChildDrawables turns into drawables all at once.
 * addChild appends a child and clears the flags that mark the cached results as valid.
 */
package drawable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.SparseArray

/**
 * Shared state of a drawable container: its child drawables and the
 * properties they have in common.
 */
@Suppress("LeakingThis")
abstract class DrawableContainerState(
    orig: DrawableContainerState?,
    val drawableContainer: DrawableContainer,
    res: Resources?
) : Drawable.ConstantState() {

    var resources: Resources? = null
    /**
     * Density at which the cached padding and sizes hold; after construction it is never 0.
     */
    var densityDpi = 0

    var ownChangingConfigurations = 0
    var childChangingConfigurations = 0

    var checkedPadding: Boolean = false
    var checkedConstantSize: Boolean = false

    var hasPadding = false

    var stateful = true

    var autoMirrored = false

    var layoutDirection = 0

    var enterFadeDuration = 0
    var exitFadeDuration = 0

    var variablePadding = false

    // Values loaded during inflation.
    var colorFilter: ColorFilter? = null
    var hasColorFilter = false
    var tintList: ColorStateList? = null
    var tintMode: PorterDuff.Mode? = null
    var hasTintList = false
    var hasTintMode = false

    var constantPadding: Rect? = null
    var hasConstantPadding = false

    /**
     * The constant sizes are meaningful only while hasConstantSize is true. computeConstantSize
     * fills them, and addChild clears the flag.
     */
    var hasConstantSize = false
    var constantWidth = 0
    var constantHeight = 0
    var constantMinimumWidth = 0
    var constantMinimumHeight = 0
    var hasConstantOpacity = false
    var constantOpacity = Color.TRANSPARENT

    var checkedStateful = false

    /**
     * Number of used slots in drawables; the array may be longer, with its unused slots null.
     */
    var numChildren = 0
        protected set

    /**
     * A null slot below numChildren may still be pending in constantStates.
     */
    var drawables: Array<Drawable?> = arrayOfNulls(10)

    /**
     * Maps an index to the constant state of a child not yet created; it is null once all pending
     * children have been created.
     */
    var constantStates: SparseArray<Drawable.ConstantState>? = null

    init {
        resources = res ?: orig?.resources

        // Example: with res at 480 dpi the state uses 480. With no res and an original at 0, or no
        // original, it uses DENSITY_DEFAULT, which is 160.
        var density = orig?.densityDpi ?: 0
        if (res != null) {
            density = res.displayMetrics.densityDpi
        }
        if (density == 0) {
            density = DisplayMetrics.DENSITY_DEFAULT
        }
        densityDpi = density

        if (orig != null) {
            ownChangingConfigurations = orig.ownChangingConfigurations
            childChangingConfigurations = orig.childChangingConfigurations

            // A copy treats padding and size as already checked and takes the original's cached
            // values below when they apply.
            checkedPadding = true
            checkedConstantSize = true

            hasPadding = orig.hasPadding
            stateful = orig.stateful
            autoMirrored = orig.autoMirrored
            layoutDirection = orig.layoutDirection
            enterFadeDuration = orig.enterFadeDuration
            exitFadeDuration = orig.exitFadeDuration
            variablePadding = orig.variablePadding
            colorFilter = orig.colorFilter
            hasColorFilter = orig.hasColorFilter
            tintList = orig.tintList
            tintMode = orig.tintMode
            hasTintList = orig.hasTintList
            hasTintMode = orig.hasTintMode

            // Cached padding and sizes depend on density, so they are reused only when both
            // densities match. The padding Rect is copied so the two states do not share it.
            if (orig.densityDpi == densityDpi) {
                if (orig.hasConstantPadding) {
                    constantPadding = if (orig.constantPadding != null)
                        Rect(orig.constantPadding) else null

                    hasConstantPadding = true
                }
                if (orig.hasConstantSize) {
                    constantWidth = orig.constantWidth
                    constantHeight = orig.constantHeight
                    constantMinimumWidth = orig.constantMinimumWidth
                    constantMinimumHeight = orig.constantMinimumHeight

                    hasConstantSize = true
                }
            }

            if (orig.hasConstantOpacity) {
                constantOpacity = orig.constantOpacity
                hasConstantOpacity = true
            }

            if (orig.checkedStateful) {
                checkedStateful = true
            }

            val origDr = orig.drawables
            drawables = arrayOfNulls(origDr.size)
            numChildren = orig.numChildren

            val densities = orig.constantStates
            // Cloning carries over the original's still-pending children; the loop below adds the
            // ones the original has created.
            constantStates = densities?.clone() ?: SparseArray(numChildren)

            // Children that can share a constant state are kept as states and
            // created on demand; the others are shared directly.
            val N = numChildren
            // Children without a constant state are the same objects as in the original. The
            // others get fresh drawables on first request.
            for (i in 0 until N) {
                if (origDr[i] != null) {
                    val cs = origDr[i]!!.constantState
                    if (cs != null) {
                        constantStates!!.put(i, cs)
                    } else {
                        drawables[i] = origDr[i]
                    }
                }
            }
        } else {
            drawables = arrayOfNulls(10)
            numChildren = 0
        }
    }

    /**
     * @see Drawable.ConstantState.canApplyTheme
     */
    override fun canApplyTheme(): Boolean {
        val N = numChildren
        val drawables = drawables
        // Checks created children directly and pending ones through their constant states. It
        // returns true at the first one that can apply a theme.
        for (i in 0 until N) {
            val d = drawables[i]
            if (d != null) {
                if (d.canApplyTheme()) {
                    return true
                }
            } else {
                val entry = constantStates!![i]
                if (entry != null && entry.canApplyTheme()) {
                    return true
                }
            }
        }

        return false
    }

    override fun getChangingConfigurations(): Int {
        return ownChangingConfigurations or childChangingConfigurations
    }

    /**
     * Adds a child drawable to this DrawableContainerState.
     *
     * @param drawable The drawable to add as a child.
     * @return The index of the child drawable.
     */
    fun addChild(drawable: Drawable): Int {
        // The new child's index is the current count. Example: the 11th child of a 10-slot array
        // goes to index 10 after the array grows to 20 slots.
        val pos = numChildren
        if (pos >= drawables.size) {
            val newSize = pos + 10
            // Growing casts to StateDrawableContainerState so that its childIds array grows in
            // step with drawables.
            val state = this as StateDrawableContainerState
            val szAr = arrayOfNulls<Drawable>(newSize)
            System.arraycopy(state.drawables, 0, szAr, 0, pos)
            state.drawables = szAr

            val idAr = arrayOfNulls<IntArray>(newSize)
            System.arraycopy(state.childIds, 0, idAr, 0, pos)
            state.childIds = idAr
        }

        // The child is mutated and hidden before it joins. The container becomes its callback, so
        // the child's invalidation requests reach it.
        drawable.mutate()
        drawable.setVisible(false, true)
        drawable.callback = drawableContainer
        drawables[pos] = drawable
        numChildren++
        childChangingConfigurations = childChangingConfigurations or drawable.changingConfigurations

        // A new child can change opacity, statefulness, padding and size, so their cached results
        // are marked invalid.
        hasConstantOpacity = false
        checkedStateful = false

        constantPadding = null
        hasConstantPadding = false
        hasConstantSize = false
        checkedPadding = false

        return pos
    }

    /**
     * Creates all child drawables that are still held as constant states.
     */
    fun createAllChildDrawables() {
        createPendingDrawables()
    }

    /**
     * Creates each pending child from its constant state with the current resources and places it
     * at its index. It then drops the map, so every child that had a state becomes a real
     * drawable.
     */
    private fun createPendingDrawables() {
        if (constantStates != null) {
            val N = constantStates!!.size()
            for (i in 0 until N) {
                val index = constantStates!!.keyAt(i)
                val cs = constantStates!!.valueAt(i)
                drawables[index] = prepareDrawable(cs!!.newDrawable(resources))
            }
            constantStates = null
        }
    }

    /**
     * Prepares a child drawable by setting its layout direction, mutating it
     * and setting its callback.
     *
     * @param child the drawable to prepare
     * @return the prepared drawable
     */
    private fun prepareDrawable(child: Drawable): Drawable {
        // setLayoutDirection exists only from API 23; on older versions the child keeps its own
        // direction.
        if (Build.VERSION.SDK_INT >= 23) {
            child.setLayoutDirection(layoutDirection)
        }
        // Mutating keeps changes to this child from affecting other drawables built from the same
        // constant state.
        val mutated = child.mutate()
        mutated.callback = drawableContainer
        return mutated
    }

    abstract fun setupState()

    /**
     * Returns a child drawable by position.
     *
     * @param index the child's position
     * @return the child drawable, or null if there is none
     */
    fun getChild(index: Int): Drawable? {
        // Returns an existing child at once. Otherwise it builds the child from its pending
        // constant state, stores it and removes the entry, dropping the map when it empties. The
        // result is null when the index has neither.
        var result: Drawable? = drawables[index]
        if (result != null) {
            return result
        }

        if (constantStates != null) {
            val keyIndex = constantStates!!.indexOfKey(index)
            if (keyIndex >= 0) {
                result = constantStates!!.valueAt(keyIndex)!!.newDrawable(resources)

                result = prepareDrawable(result)

                drawables[index] = result

                constantStates!!.removeAt(keyIndex)

                if (constantStates!!.size() == 0) {
                    constantStates = null
                }
            }
        }
        return result
    }

    /**
     * Creates all pending children, then takes the largest intrinsic and minimum width and height
     * among them. Example: intrinsic widths 24 and 48 with minimum widths 0 and 16 give
     * constantWidth 48 and constantMinimumWidth 16.
     */
    fun computeConstantSize() {
        hasConstantSize = true

        createAllChildDrawables()

        val N = numChildren
        val drawables = drawables
        // Intrinsic maxima start at -1, so if every child reports -1 (no intrinsic size) the
        // result stays -1.
        var maxw = -1
        var maxh = -1
        var minw = 0
        var minh = 0
        for (i in 0 until N) {
            val child = drawables[i]
            if (child!!.intrinsicWidth > maxw) {
                maxw = child.intrinsicWidth
            }
            if (child.intrinsicHeight > maxh) {
                maxh = child.intrinsicHeight
            }
            if (child.minimumWidth > minw) {
                minw = child.minimumWidth
            }
            if (child.minimumHeight > minh) {
                minh = child.minimumHeight
            }
        }
        constantWidth = maxw
        constantHeight = maxh
        constantMinimumWidth = minw
        constantMinimumHeight = minh
    }
}
