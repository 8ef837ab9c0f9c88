package app.ui.widget

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.BasePresenter
import app.view.ScreenRootItem

/** The snack bar of a screen: its messages shown over the screen's root view. */
class ItemProxyCompact : ScreenRootItem() {
    fun bind(activity: BaseActivity2, fragment: Fragment?, view: View): BaseItemBinder = attach(activity, fragment, view)
}

/** A component holding a screen's snack bar. */
class SnackBarHolder : BasePresenter() {
    @JvmField
    val snackBar = ItemProxyCompact()
}
