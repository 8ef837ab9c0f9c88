package navigation

import app.ui.BaseActivity2
import app.ui.ViewModelBase

/** The node's flow is done: closes it and every screen above the root screen. */
fun complete(node: ViewModelBase) {
    val navigator = BaseActivity2.navigator
    navigator.close(node)
    navigator.screens.value.drop(1).firstOrNull()?.let { navigator.close(it) }
}
