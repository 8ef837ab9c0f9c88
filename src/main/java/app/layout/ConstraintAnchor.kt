/*
 * Models one attachment point of a ConstraintWidget and its link to an anchor on another widget.
 * Each link is kept at both ends: target points forward, and the target's targets set records
 * every anchor attached to it. addToSolver and hasDependents walk that reverse set.
 * connectInternal builds a link once isValidConnection approves the pair of types, and reset
 * removes it from both sides. getValue reports value only after setValue has marked it valid.
 */
package app.layout

import java.util.ArrayList
import java.util.HashSet

import binding.LottieLoaderBinding
import kotlin.jvm.internal.i_2
import solver.SolverVariable

class ConstraintAnchor(@JvmField val owner: ConstraintWidget, @JvmField val type: ConstraintAnchorType) {

    @JvmField var target: ConstraintAnchor? = null
    @JvmField var solverVariable: SolverVariable? = null
    /**
     * Int.MIN_VALUE marks the gone margin as unset; connect always leaves it unset and reset
     * restores it.
     */
    @JvmField var goneMargin = Int.MIN_VALUE
    @JvmField var margin = 0
    @JvmField var value = 0
    @JvmField var valid = false
    /**
     * Reverse links to the anchors whose target is this one; null rather than empty when there are
     * none.
     */
    @JvmField var targets: HashSet<ConstraintAnchor>? = null

    /**
     * An owner with visibility 8 gets 0. Otherwise goneMargin is used only when it is set and the
     * target's owner has visibility 8. Example: margin 16, goneMargin 4 and a target owner at 8
     * give 4; with goneMargin unset they give 16.
     */
    fun getMargin(): Int {
        if (owner.mVisibility == 8) {
            return 0
        }
        return if (goneMargin != Int.MIN_VALUE && target != null && target!!.owner.mVisibility == 8) {
            goneMargin
        } else margin
    }

    fun isValidConnection(anchor: ConstraintAnchor?): Boolean {
        if (anchor == null) {
            return false
        }
        val target: ConstraintWidget = anchor.owner
        val targetType: ConstraintAnchorType = anchor.type
        // Same-type pairs pass, except that baseline to baseline also needs both widgets to have a
        // baseline.
        if (targetType == this.type) {
            return if (this.type === ConstraintAnchorType.BASELINE) {
                target.hasBaseline && owner.hasBaseline
            } else true
        }
        when (this.type) {
            ConstraintAnchorType.NONE, ConstraintAnchorType.CENTER_X, ConstraintAnchorType.CENTER_Y -> return false
            ConstraintAnchorType.CENTER ->
                return targetType != ConstraintAnchorType.BASELINE
                        && targetType != ConstraintAnchorType.CENTER_X && targetType != ConstraintAnchorType.CENTER_Y
            // Horizontal sides accept LEFT or RIGHT, and CENTER_X only when the other widget is a
            // Guideline, so LEFT to a plain widget's CENTER_X fails.
            ConstraintAnchorType.LEFT, ConstraintAnchorType.RIGHT -> {
                val isCompatible = targetType == ConstraintAnchorType.LEFT || targetType == ConstraintAnchorType.RIGHT
                if (target is Guideline) {
                    return isCompatible
                            || targetType == ConstraintAnchorType.CENTER_X
                }
                return isCompatible
            }
            ConstraintAnchorType.TOP, ConstraintAnchorType.BOTTOM -> {
                val isCompatible = targetType == ConstraintAnchorType.TOP || targetType == ConstraintAnchorType.BOTTOM
                if (target is Guideline) {
                    return isCompatible
                            || targetType == ConstraintAnchorType.CENTER_Y
                }
                return isCompatible
            }
            // A BASELINE reaching this point faces another type and rejects only LEFT and RIGHT,
            // so TOP, BOTTOM and the center types pass.
            ConstraintAnchorType.BASELINE -> {
                return targetType != ConstraintAnchorType.LEFT && targetType != ConstraintAnchorType.RIGHT
            }
            else -> throw AssertionError(type.name)
        }
    }

    override fun toString(): String {
        return owner.debugName + ":" + type.toString()
    }

    /**
     * The Boolean result is dropped, so a rejected target leaves the anchor unchanged without any
     * signal.
     */
    fun connect(target: ConstraintAnchor?, margin: Int) {
        connectInternal(target, margin, Int.MIN_VALUE, false)
    }

    fun connectInternal(target: ConstraintAnchor?, margin: Int, goneMargin: Int, forceConnection: Boolean): Boolean {
        // A null target means disconnect, and that counts as success.
        if (target == null) {
            reset()
            return true
        }
        if (!forceConnection && !isValidConnection(target)) {
            return false
        }
        this.target = target
        // The reverse set is created on first use; because it is a set, connecting the same anchor
        // twice records it only once.
        if (target.targets == null) {
            target.targets = HashSet()
        }
        target.targets!!.add(this)
        this.margin = margin
        this.goneMargin = goneMargin
        return true
    }

    /**
     * Passes the owner of each anchor attached here, with index, metrics and m, to i_2.j; with no
     * dependents nothing is called.
     */
    fun addToSolver(index: Int, m: LottieLoaderBinding, metrics: ArrayList<*>) {
        targets?.let { list ->
            for (anchor in list) {
                i_2.j(
                        anchor.owner,
                        index,
                        metrics,
                        m
                )
            }
        }
    }

    fun getValue(): Int {
        // Before setValue runs, or after reset, this reads 0 whatever value holds.
        if (!valid) {
            return 0
        }
        return value
    }

    /**
     * Side types map to the owner's anchor on the opposite side; all other types give null.
     */
    val targetAnchor: ConstraintAnchor?
        get() {
            when (type) {
                ConstraintAnchorType.LEFT -> return owner.rightAnchor
                ConstraintAnchorType.RIGHT -> return owner.leftAnchor
                ConstraintAnchorType.TOP -> return owner.bottomAnchor
                ConstraintAnchorType.BOTTOM -> return owner.topAnchor
                ConstraintAnchorType.NONE, ConstraintAnchorType.BASELINE, ConstraintAnchorType.CENTER,
                ConstraintAnchorType.CENTER_X, ConstraintAnchorType.CENTER_Y -> return null
                else -> throw AssertionError(type.name)
            }
        }

    /**
     * True when an attached anchor's widget also has its opposite-side anchor connected. Example:
     * B.LEFT targets A.RIGHT and B.RIGHT is connected, so A.RIGHT has dependents.
     */
    fun hasDependents(): Boolean {
        if (targets == null) {
            return false
        }
        for (anchor in targets!!) {
            if (anchor.targetAnchor!!.isConnected()) {
                return true
            }
        }
        return false
    }

    fun isConnected(): Boolean {
        return target != null
    }

    fun reset() {
        if (target != null) {
            // Drop the target's reverse set once it is empty, so null stays the only form of "no
            // dependents".
            if (target!!.targets != null) {
                target!!.targets!!.remove(this)
                if (target!!.targets!!.size == 0) {
                    target!!.targets = null
                }
            }
        }
        targets = null
        target = null
        margin = 0
        goneMargin = Int.MIN_VALUE
        valid = false
        value = 0
    }

    /**
     * Creates the solver variable on first use and afterwards resets the same object in place.
     */
    fun resetSolverVariable() {
        if (solverVariable == null) {
            solverVariable = SolverVariable(1)
        } else {
            solverVariable!!.reset()
        }
    }

    fun setValue(value: Int) {
        this.value = value
        valid = true
    }

}
