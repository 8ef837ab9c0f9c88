package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.ViewModelBase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A list of components, shown as the rows of a RecyclerView or the pages of a ViewPager2; each
 * component's view contract is the item shown for it. It owns its components.
 */
open class ItemList(initial: List<*>) : ViewModelBase() {
    val items = MutableStateFlow(initial.filterIsInstance<ViewModelBase>())

    /** The list's view side. */
    @JvmField
    val list = ItemListView(this)

    /**
     * A list started with the content: its items when it is a list, else the content itself as
     * the one item. The last argument is the mask of the arguments left to their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(content: Any?, horizontal: Boolean, paged: Boolean, mask: Int) : this(
        when (content) {
            null -> emptyList<Any?>()
            is List<*> -> content
            else -> listOf(content)
        }
    )

    fun setItems(list: List<*>) {
        val old = items.value
        val new = list.filterIsInstance<ViewModelBase>()
        items.value = new
        old.filter { it !in new }.forEach { it.dispose() }
    }

    override fun dispose() {
        list.release()
        items.value.forEach { it.dispose() }
        super.dispose()
    }
}

/** A list's view side: binds its items on a RecyclerView or a ViewPager2. */
open class ItemListView(private val component: ItemList) : app.ui.QrCodeList, app.ui.TicketsList {
    private val views = mutableListOf<BaseItemBinder>()

    override fun bind(activity: BaseActivity2, fragment: Fragment?, recycler: RecyclerView): BaseItemBinder {
        if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(activity)
        return show(activity, fragment, recycler) { recycler.adapter = it }
    }

    override fun bind(activity: BaseActivity2, fragment: Fragment?, pager: ViewPager2): BaseItemBinder =
        show(activity, fragment, pager) { pager.adapter = it }

    private fun show(activity: BaseActivity2, fragment: Fragment?, view: View, setAdapter: (RecyclerView.Adapter<*>) -> Unit): BaseItemBinder {
        val binder = BaseItemBinder(this, activity, fragment, view)
        val adapter = ItemsAdapter(binder)
        setAdapter(adapter)
        @Suppress("UNCHECKED_CAST")
        binder.observe(component.items) { adapter.show(it as List<ViewModelBase>) }
        views.add(binder)
        return binder
    }

    /** Releases the views that bind made. */
    fun release() {
        views.forEach { it.release() }
        views.clear()
    }

    private class ItemsAdapter(val list: BaseItemBinder) : RecyclerView.Adapter<ItemHolder>() {
        private var items: List<ViewModelBase> = emptyList()

        fun show(list: List<ViewModelBase>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            FrameLayout(parent.context).apply {
                // A pager's pages must fill it; a list's rows take their own height.
                val height = if (parent.parent is ViewPager2) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        )

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            onViewRecycled(holder)
            holder.container.removeAllViews()
            val inflater = LayoutInflater.from(list.activity)
            val view = when (val item = items[position].item) {
                is BaseItem -> item.createBinder(list.activity, list.fragment, item.inflateInto(inflater, holder.container))
                is MapDelegate -> item.createBinder(list.activity, list.fragment, item.inflateInto(inflater, holder.container))
                else -> null
            }
            holder.view = view?.also { list.children.add(it) }
        }

        override fun onViewRecycled(holder: ItemHolder) {
            holder.view?.let {
                it.release()
                list.children.remove(it)
            }
            holder.view = null
        }
    }

    private class ItemHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var view: BaseItemBinder? = null
    }
}
