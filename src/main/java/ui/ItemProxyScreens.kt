package ui

import androidx.fragment.app.Fragment
import android.widget.FrameLayout
import app.navigation.TourItemViewHolder
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.ViewModelBase

/** A frame that shows screens as item fragments; its view drops the item fragments left over. */
open class ItemProxyScreens(val screens: Set<ViewModelBase>) : ItemProxyFrame() {
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        TourItemViewHolder(this, activity, fragment, binding as FrameLayout, screens)
}
