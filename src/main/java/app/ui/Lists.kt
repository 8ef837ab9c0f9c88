/*
 * ListComponent keeps its child screens in a StateFlow and disposes children that setItems drops
 * or that remain at dispose. ListProvider binds that flow to a RecyclerView. Each attach makes a
 * list view that observes items and feeds an adapter. For each row, the adapter inflates the
 * child's BaseItem into a FrameLayout and adds the row binder to the list view's children, so they
 * are released together.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow

/** A list: owns its child components; each one's view contract is the item proxy it shows. */
class ListComponent : ViewModelBase() {
    val items = MutableStateFlow<List<ViewModelBase>>(emptyList())

    @JvmField
    val state = ListProvider(this)

    /** The items shown now. */
    val list: List<ViewModelBase> get() = items.value

    fun setItems(list: List<ViewModelBase>) {
        val old = items.value
        items.value = list
        // Only children missing from the new list are disposed, checked with equals: old [A, B]
        // and new [B, C] dispose A only.
        old.filter { it !in list }.forEach { it.dispose() }
    }

    override fun dispose() {
        items.value.forEach { it.dispose() }
        super.dispose()
    }
}

/** The list's view side, on a RecyclerView. */
class ListProvider(private val component: ListComponent) {
    private val views = mutableListOf<BaseItemBinder>()

    /** The list it shows. */
    val listItems: ListComponent get() = component

    fun attach(activity: BaseActivity2, fragment: Fragment?, recycler: RecyclerView): BaseItemBinder {
        val view = BaseItemBinder(this, activity, fragment, recycler)
        val adapter = ItemsAdapter(view)
        // A layout manager that is already set is kept.
        if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        view.observe(component.items) { adapter.show(it as List<ViewModelBase>) }
        views.add(view)
        return view
    }

    /** Releases the views that attach made. */
    fun release() {
        views.forEach { it.release() }
        views.clear()
    }

    /** Shows each item's proxy; the rows' views are children of the list's view. */
    private class ItemsAdapter(val list: BaseItemBinder) : RecyclerView.Adapter<ItemHolder>() {
        private var items: List<ViewModelBase> = emptyList()

        fun show(list: List<ViewModelBase>) {
            items = list
            // Every change rebinds all rows.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            // A row can be bound again without first being recycled, so its earlier binder is
            // released here first.
            onViewRecycled(holder)
            holder.container.removeAllViews()
            // Throws ClassCastException if a child's item is not a BaseItem.
            val item = items[position].item as BaseItem
            val binding = item.inflateInto(LayoutInflater.from(list.activity), holder.container)
            holder.view = item.createBinder(list.activity, list.fragment, binding).also { list.children.add(it) }
        }

        override fun onViewRecycled(holder: ItemHolder) {
            holder.view?.let {
                it.release()
                // Removed from the list view's children so that releasing the list does not
                // release this binder a second time.
                list.children.remove(it)
            }
            holder.view = null
        }
    }

    private class ItemHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        var view: BaseItemBinder? = null
    }
}
