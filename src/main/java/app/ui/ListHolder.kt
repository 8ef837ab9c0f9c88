package app.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.ItemList

/** A list component of the pass rows: its QR code pages or its ticket rows. */
class ListHolder : ItemList {
    constructor(items: List<*>) : super(items)

    constructor(content: Any?, horizontal: Boolean, paged: Boolean, mask: Int) : super(content, horizontal, paged, mask)
}

/** The items a list starts with: none, until it is given some. */
class ListContent : ArrayList<Any?>()

/** A list's view side, bound on a pager. */
interface PagerBinding {
    fun bind(activity: BaseActivity2, fragment: Fragment?, pager: ViewPager2): BaseItemBinder
}

/** A list's view side, bound on a RecyclerView. */
interface TicketsListBinding {
    fun bind(activity: BaseActivity2, fragment: Fragment?, recycler: RecyclerView): BaseItemBinder
}

interface QrCodeList : PagerBinding

interface TicketsList : TicketsListBinding
