package dradezo

import app.tabs.TabItem
import app.ui.TabsComponent

/** The main screen's tab buttons. */
class TabContainer(items: Array<TabItem>) : AudioSettings {
    @JvmField
    val boxTabs = TabsComponent(items.toList())

    override fun dispose() {}
}
