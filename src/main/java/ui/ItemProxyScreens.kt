package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.navigation.TourItemViewHolder
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.ViewModelBase

/** A frame that shows screens as item fragments; its view drops the item fragments left over. */
open class ItemProxyScreens(val screens: Set<ViewModelBase>) : BaseItem() {
    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        FrameLayout(parent.context).also {
            it.id = View.generateViewId()
            it.tag = hashCode()
            parent.addView(it)
        }

    override fun bindView(view: View): Any = view as FrameLayout

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        TourItemViewHolder(this, activity, fragment, binding as FrameLayout, screens)
}
