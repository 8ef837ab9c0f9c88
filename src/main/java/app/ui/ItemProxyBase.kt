/*
 * Shows several items one under another without a layout resource, so getLayoutId is null.
 * inflateInto builds a vertical LinearLayout and adds it to the parent itself. createBinder then
 * gives that group to ModeViewHolder, which binds the items.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import dradezo.ModeViewHolder

/** Items shown one under the other in a vertical group. */
open class ItemProxyBase(val items: List<BaseItem>) : BaseItem() {
    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val group = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The tag is this proxy's hash code, so attachTo's findViewWithTag finds and reuses
            // this group instead of inflating another.
            tag = this@ItemProxyBase.hashCode()
        }
        parent.addView(group)
        return group
    }

    override fun bindView(view: View): Any = view

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        ModeViewHolder(this, activity, fragment, binding as ViewGroup).apply { bindItems(items) }
}
