package app.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder

/** The state of a screen's bottom sheet. */
interface BottomSheetElement

/** Binds a screen's bottom sheet. */
interface BottomSheetBinder {
    fun bind(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder
}

/**
 * The bottom sheet of a screen shown by a sheet controller: the controller opens and closes the
 * sheet, so the item has no view of its own.
 */
class BottomSheetItem : BaseItem(), BottomSheetElement, BottomSheetBinder {
    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any = parent

    override fun bindView(view: View): Any = view

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        BaseItemBinder(this, activity, fragment, binding)

    override fun bind(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        createBinder(activity, fragment, binding)
}
