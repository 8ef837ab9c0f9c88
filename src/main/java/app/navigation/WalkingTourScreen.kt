/*
 * Describes the walking tour screen. It inflates walking_tour_screen into a BottomSheetBinding and
 * builds a TourScreenController that holds the map controller and the tour list as children. The
 * close action and the go icon are wired to the given WalkActions, and release passes cleanup to
 * both the list provider and the map component. Every inflate override goes through
 * inflateBinding, bindView goes through BottomSheetBinding.bind, and both binder factories go
 * through buildController.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.map.MapComponent
import app.map.MapController
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.ListProvider
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.VisibilityListener
import app.ui.binding.BottomSheetBinding
import app.walk.TourScreenController
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.y

class WalkingTourScreen(
    private val visibilityListener: VisibilityListener,
    private val tourController: ListProvider,
    private val mapController: MapComponent,
    private val sheetAction: WalkActions,
    private val iconClickAction: WalkActions,
) : MapDelegate() {

    override fun getLayoutId(): Int? = R.layout.walking_tour_screen

    fun buildController(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: BottomSheetBinding
    ): TourScreenController {
        // The map is created from the binding's map view before the controller, because the
        // controller's constructor takes it. The component must return a MapController or the cast
        // throws.
        val map = mapController.create(activity, fragment, binding.map) as MapController
        return TourScreenController(this, activity, fragment, binding, map).also {
            // The map is added as a child before the list, which the list provider attaches into
            // bottomSheetList.
            it.children().add(map)
            it.children().add(tourController.attach(activity, fragment, binding.bottomSheetList))
            it.bindCloseClick(sheetAction)
            (it.binding as BottomSheetBinding).iconGo.y(iconClickAction, true, 500L)
        }
    }

    fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): BottomSheetBinding {
        // Inflates with attachToRoot false, so the parent only supplies layout params. It is
        // attached by hand below, and that needs a non-null viewGroup.
        val view = layoutInflater.inflate(R.layout.walking_tour_screen, viewGroup, false)
        // Attach the view to the parent if needed
        if (attachToRoot) viewGroup!!.addView(view)
        // Bind the inflated view
        return BottomSheetBinding.bind(view).also {
            // Records this delegate's hashCode in the root view's tag.
            it.root.tag = hashCode()
        }
    }

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        buildController(activity, fragment, binding as BottomSheetBinding)

    override fun bindView(view: View): Any = BottomSheetBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        inflateBinding(inflater, parent, true)

    override fun createScreenBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: ViewBinding
    ): MapDelegateBase = buildController(activity, fragment, binding as BottomSheetBinding)

    override fun getActivityClass(): Class<BaseActivity> = BaseActivity::class.java

    override fun getVisibilityListener() = visibilityListener

    /**
     * With no parent, the returned binding is not attached to any view group.
     */
    override fun inflate(inflater: LayoutInflater): ViewBinding = inflateBinding(inflater, null, false)

    /** Runs when the screen is left with the back key: the screen's back action. */
    @Suppress("UNCHECKED_CAST")
    var listener: (() -> Unit)?
        get() = callback as (() -> Unit)?
        set(value) {
            // The value is stored in the inherited callback, which the getter casts back to a
            // nullable () -> Unit.
            callback = value
        }

    override fun release() {
        // The list provider is released before the map component, mirroring the order the children
        // were added.
        tourController.release()
        mapController.release()
    }
}
