package app.tabs

import app.navigation.BottomNavComponent
import kotlinx.coroutines.flow.MutableStateFlow

/** The tabs of a screen; one of them, at first the first, is selected and shown. */
class TabGroup(val tabs: List<Tab>) : analytics.AnalyticsTracker {
    val selected = MutableStateFlow(tabs.firstOrNull())

    @JvmField
    val bottomNav = BottomNavComponent(this)

    fun selectTab(tab: Tab) {
        selected.value = tab
    }

    override fun dispose() {
        tabs.forEach { it.screen.dispose() }
    }
}
