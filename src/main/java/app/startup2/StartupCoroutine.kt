package app.startup2

import com.eltadex.esight.android.RootActivity
import com.eltadex.esight.states.RootStateHolder
import app.di.Injector
import app.ui.BaseItemBinder
import app.ui.BaseActivity2
import ui.Message

@Suppress("UNCHECKED_CAST")
internal suspend fun Injector.StartupCoroutine() {
    val rootState = RootStateHolder.fetchRootState()
    // RootStateHolder and ServiceLocator get the same instance; both are set before any screen
    // reads them.
    RootStateHolder.rootState = rootState

    ServiceLocator.pendingClient = rootState
    // Each start of the app counts as a launch.
    rootState.mapState.logLaunch()

    // Remote config (its defaults first) and the audio language are ready before any screen reads them.
    rootState.zoneState.initialize()

    BaseActivity2.activityClass = RootActivity::class.java
    BaseItemBinder.showMessage = DispatchLambda.showSnackbar as BaseItemBinder.(Message) -> Unit
}
