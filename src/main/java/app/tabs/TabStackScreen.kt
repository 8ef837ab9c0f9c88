package app.tabs

import app.ui.ViewModelBase
import app.ui.ViewState

/** A tab's screen: a stack of screens, whose root is made when the tab is first shown. */
class TabStackScreen(private val root: () -> ViewModelBase) : ViewModelBase() {
    var navigator: TabNavigator? = null
        private set

    /** The top screen of the stack; the stack is made on the first call. */
    private fun top(): ViewModelBase =
        (navigator ?: TabNavigator(root()).also { navigator = it }).stack.items.last()

    override fun getItem(): ViewState? = top().item

    override fun onResume() = top().onResume()

    override fun onPause() {
        navigator?.stack?.items?.last()?.onPause()
    }

    override fun dispose() {
        navigator?.stack?.items?.forEach { it.dispose() }
        super.dispose()
    }
}

/** The navigator of a tab's stack. */
class TabNavigator(root: ViewModelBase) {
    val stack = TabStack(listOf(root))
}

/** The screens of a tab, from the root up. */
class TabStack(val items: List<ViewModelBase>)
