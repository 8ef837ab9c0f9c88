package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.sync.Log2
import kotlin.jvm.internal.Ref

class PageChangeListener(
    /**
     * Set while the user drags the pager, so that only pages the user
     * selected are passed on.
     */
    val scrollFlag: Ref.BooleanRef,

    /**
     * Owns the pager and stores the selected page.
     */
    val holder: PagerBridge,

    /**
     * Called with the position of a page the user selected.
     */
    val onSelected: ((Int) -> Unit)?
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Stores and reports a page selected by the user, then logs the selection.
     */
    override fun onPageSelected(position: Int) = holder.run {
        // Selections made while no drag is in progress, such as programmatic page changes, are
        // neither stored nor reported, only logged below.
        if (scrollFlag.element) {
            proxy.index = position
            onSelected?.invoke(position)
        }

        Log2.logger.log("SkPager page selected $position on ${viewPager.adapter?.itemCount}")
    }

    /**
     * Sets ref to indicate if the user has scrolled intentionally.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> scrollFlag.element = true
            // The flag stays set while the pager settles, so a selection that fires after the
            // finger lifts still counts as the user's.
            ViewPager2.SCROLL_STATE_IDLE -> scrollFlag.element = false
        }
    }
}
