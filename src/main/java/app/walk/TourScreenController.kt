package app.walk

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.map.MapController
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.binding.BottomSheetBinding
import app.ui.y

/** The view of a tour screen that shows a map with a sheet over it. */
class TourScreenController<T : ViewBinding>(
    private val screen: MapDelegate,
    activity: BaseActivity2,
    fragment: Fragment?,
    binding: T,
    val map: MapController
) : MapDelegateBase(screen, activity, fragment, binding) {

    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = (this as BaseItemBinder).binding as T

    override fun getProxy(): MapDelegate = screen

    /** The views of the components shown in this screen. */
    fun children(): MutableList<BaseItemBinder> = children

    /** Runs the action on a tap of the sheet's close button. */
    fun bindCloseClick(action: () -> Unit) {
        (binding as BottomSheetBinding).btnClose.y(action, true, 500L)
    }
}
