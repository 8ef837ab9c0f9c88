package app.factory

import app.tabs.Tab
import app.tabs.TabItem
import app.tabs.TabStackScreen
import app.ui.ViewModelBase

/** Makes tabs whose screens are built when first shown. */
object TabFactory {
    @JvmStatic
    fun create(item: TabItem, screen: () -> ViewModelBase): Tab = Tab(item, TabStackScreen(screen))
}
