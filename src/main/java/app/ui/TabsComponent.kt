package app.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.tabs.TabItem
import kotlinx.coroutines.flow.MutableStateFlow
import tabbar.ColorTab

/** The tab bar: one button per item, hidden while its tab state is not visible, coloured as selected or not. */
class TabsComponent(val items: List<TabItem>) {
    val selected = MutableStateFlow(items.firstOrNull())

    /** The tapped item's action selects its tab; the tab shown as selected follows [selected]. */
    fun select(item: TabItem) {
        item.onSelected?.invoke()
    }

    fun create(activity: BaseActivity2, fragment: Fragment?, box: LinearLayout): BaseItemBinder =
        BaseItemBinder(this, activity, fragment, box).apply {
            box.removeAllViews()
            val buttons = items.map { item ->
                val icon = ImageView(activity)
                // Each button goes by its icon's name (tab_home, tab_map...), so it can be found.
                icon.id = activity.resources.getIdentifier(activity.resources.getResourceEntryName(item.icon.resId), "id", activity.packageName)
                val button = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(icon)
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    y({ select(item) }, true, 500L)
                }
                box.addView(button)
                observe(ColorTab.stateOf(item).visibleFlow) { button.F(it as Boolean) }
                item to icon
            }
            observe(selected) { current ->
                buttons.forEach { (item, icon) ->
                    icon.v(item.icon)
                    icon.w(if (item === current) item.activeColor else item.inactiveColor)
                }
            }
        }
}
