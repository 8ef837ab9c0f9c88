package app.startup2

import com.eltadex.esight.android.RootActivity
import com.eltadex.esight.states.RootStateHolder
import app.di.Injector
import ui.ItemProxyLive
import ui.LauncherActivity
import ui.Message

@Suppress("UNCHECKED_CAST")
internal suspend fun Injector.StartupCoroutine() {
    val rootState = RootStateHolder.fetchRootState()
    // RootStateHolder and ServiceLocator get the same instance; both are set before any screen
    // reads them.
    RootStateHolder.rootState = rootState

    ServiceLocator.rootState = rootState

    LauncherActivity.activityClass = RootActivity::class.java
    ItemProxyLive.showMessage = DispatchLambda.showSnackbar as ItemProxyLive.(Message) -> Unit
}
