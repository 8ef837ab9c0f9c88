package ui

import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.ViewModelBase
import app.ui.ViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias Presentable = ViewState

typealias Screen<T> = MapDelegate

typealias ItemListComponent = app.ui.ListComponent

/** A component shown over the current screen; its view contract is its overlay's. */
abstract class Node : ViewModelBase() {
    abstract fun overlayContent(): Presentable

    override fun getItem(): ViewState = overlayContent()
}

/** The app's screen stack, seen from the flows. */
object MainNavigator {
    /** Shows the node over the current screen. */
    @JvmStatic
    fun showOverlay(node: ViewModelBase) {
        BaseActivity2.navigator.push(node)
    }

    /** Goes back to the root screen, then shows the route's screens over it. */
    @JvmStatic
    fun navigate(route: routes.ListRoute) {
        val root = BaseActivity2.navigator.screens.value.firstOrNull()
        val above = BaseActivity2.navigator.screens.value.drop(1)
        above.firstOrNull()?.let { BaseActivity2.navigator.close(it) }
        if (root == null && route.screens.isNotEmpty()) {
            BaseActivity2.navigator.replaceAll(route.screens.first())
            route.screens.drop(1).forEach { BaseActivity2.navigator.push(it) }
        } else {
            route.screens.forEach { BaseActivity2.navigator.push(it) }
        }
    }
}

/** Runs the task in the component's scope, with its loader shown while it runs. */
fun ViewModelBase.launchTask(task: suspend (CoroutineScope) -> Unit): Job {
    val owner = this
    return app.ui.ScopeLauncher.launch(owner) { task(owner) }
}
