/*
 * Describes a horizontal list section with a title row. It inflates its layout into a parent,
 * binds the view and builds an item binder. createBinder attaches the recycler delegate to the
 * binding's list view and the show-more delegate to its showMore view, registers both attachments
 * as the binder's children, then applies the icon listener and the title. Release only releases
 * the recycler delegate.
 */
package app.ui.horizontal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.eltadex.esight.R
import app.binding.ShowMoreDelegate
import app.richtext.ResColor
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.RecyclerDelegate
import app.ui.binding.ExpandableListBinding
import dradezo.ItemBinder
import app.ui.ViewHelperCalls as i_2

class HorizontalListDelegate(
    val itemFactory: RecyclerDelegate,
    val actionHandler: ShowMoreDelegate,
    val listener: ResColor?,
    title: ArrayList<String>
) : HorizontalSection, BaseItem() {
    val title: List<String> = title
    @JvmField val layoutId: Int = R.layout.horizontal_list_with_title

    override fun inflateInto(inflater: LayoutInflater, listView: ViewGroup?): ExpandableListBinding {
        val view = inflater.inflate(getLayoutId(), listView, false)
        // The parent must be non-null, because the view is inflated unattached and then added by
        // hand.
        listView!!.addView(view)
        val binding = ExpandableListBinding.bind(view)
        // The delegate's identity hash marks the inflated root
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(cell: View?): ExpandableListBinding {
        // An existing cell is rebound without inflating anything, and the cell must be non-null.
        return ExpandableListBinding.bind(cell!!)
    }

    override fun getLayoutId(): Int = layoutId


    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val binding = binding as ExpandableListBinding
        val presenter = ItemBinder(this, activity, fragment, binding)

        itemFactory.attach(activity, fragment, binding.list).also { presenter.children.add(it) }
        actionHandler.attach(activity, fragment, binding.showMore).also { presenter.children.add(it) }
        presenter.setIcon(listener)
        i_2.A((presenter.binding as ExpandableListBinding).title, title)

        return presenter
    }

    override fun release() {
        itemFactory.release()
    }
}
