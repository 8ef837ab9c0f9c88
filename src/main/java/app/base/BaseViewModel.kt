package app.base

import app.di.Injector
import app.main.SplashProxy
import app.ui.ViewModelBase
import app.ui.ViewState
import context.AppContexts
import kotlinx.coroutines.launch

/**
 * The initializer: shows the splash while it runs the start-up step on the application's
 * injector, then the routing step that replaces it with the first real screen.
 */
abstract class BaseViewModel(
    private val startup: (suspend Injector.() -> Unit)?,
    private val rootState: (suspend () -> Unit)?,
) : ViewModelBase() {
    private val splash = SplashProxy(this)

    override fun getItem(): ViewState = splash

    init {
        launch {
            startup?.invoke(AppContexts.INSTANCE)
            rootState?.invoke()
        }
    }
}
