package sheets

import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.SheetController

/** The bottom sheet's view side as a tour screen holds it. */
class TourSheet(private val controller: SheetController) {
    private val views = mutableListOf<BaseItemBinder>()

    fun bind(activity: BaseActivity2, fragment: Fragment?, unit: Unit): BaseItemBinder =
        controller.bottomSheet.create(activity, fragment, unit).also { views.add(it) }

    /** Releases the views that bind made. */
    fun release() {
        views.forEach { it.release() }
        views.clear()
    }
}
