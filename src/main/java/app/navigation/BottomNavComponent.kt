/*
 * create makes a TabsView on the container and subscribes it to the group's selected tab, so each
 * selection swaps the container's contents. The view holds at most one shown screen and its
 * binder: hide pauses and releases the old screen before show inflates and resumes the new one,
 * and release tears down whatever is shown.
 */
package app.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.tabs.Tab
import app.tabs.TabGroup
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.ViewModelBase

/** The tab group's view side: shows the selected tab's screen in a container. */
class BottomNavComponent(private val group: TabGroup) {

    fun create(activity: BaseActivity2, fragment: Fragment?, container: ViewGroup): BaseItemBinder =
        TabsView(activity, fragment, container).apply {
            observe(group.selected) { show(it as Tab?) }
        }

    private inner class TabsView(activity: BaseActivity2, fragment: Fragment?, val container: ViewGroup) :
        BaseItemBinder(this@BottomNavComponent, activity, fragment, container) {
        private var shown: ViewModelBase? = null
        private var view: BaseItemBinder? = null

        fun show(tab: Tab?) {
            // Reselecting the same screen, or a null tab while nothing is shown, keeps the current
            // view.
            if (tab?.screen === shown) return
            hide()
            // A tab whose screen item is not a MapDelegate leaves the container empty and shown
            // null.
            val proxy = tab?.screen?.item as? MapDelegate ?: return
            shown = tab.screen
            view = proxy.createBinder(activity, fragment, proxy.inflateInto(LayoutInflater.from(activity), container))
            tab.screen.onResume()
        }

        private fun hide() {
            shown?.let { old ->
                old.onPause()
                (old.item as? MapDelegate)?.release()
            }
            shown = null
            view?.release()
            view = null
            container.removeAllViews()
        }

        override fun release() {
            hide()
            super.release()
        }
    }
}
