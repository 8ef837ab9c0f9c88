package navigation

import app.main.MainViewModel
import deeplink.DeepLink

/** The tabs a link can name by its host, in the main screen's tab order. */
private val tabNames = listOf("home", "map", "tickets", "settings")

/** Selects the main screen's tab that the link names; false when it names none. */
fun handleDeepLink(link: DeepLink, screen: MainViewModel): Boolean {
    val index = tabNames.indexOf(link.uri.host ?: return false)
    if (index < 0) return false
    screen.tabGroup.selectTab(screen.tabGroup.tabs[index])
    return true
}
