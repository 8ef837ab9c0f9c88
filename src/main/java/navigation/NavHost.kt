package navigation

import app.ui.BaseActivity2
import app.ui.Navigator
import app.ui.ViewModelBase

/** A screen on a host's stack. */
class NavEntry(val screen: ViewModelBase) {
    fun dismiss() {
        screen.close()
    }
}

/** The entries of a navigator's stack, bottom first. */
class NavStack(private val navigator: Navigator) {
    val entries: List<NavEntry> get() = navigator.screens.value.map { NavEntry(it) }
}

/** A host of screens over a [navigator]; [main] is the activity's. */
class NavHost(val navigator: Navigator) {
    val stack = NavStack(navigator)

    companion object {
        @JvmStatic
        val main: NavHost get() = NavHost(BaseActivity2.navigator)
    }
}

fun NavHost.push(screen: ViewModelBase) {
    navigator.push(screen)
}
