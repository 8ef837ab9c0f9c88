package app.main

import app.cache.Cache
import app.tabs.Tab
import app.tabs.TabGroup
import app.ui.horizontal.CitySelectorViewModel
import app.ui.horizontal.PhotoProxy
import dradezo.TabContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Selects the tab at [index] of the group. */
class TabNavAction(private val owner: MainViewModel, private val group: TabGroup, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        MainViewModel.trackNavigationEvent(owner, tabEvents[index])
        group.selectTab(group.tabs[index])
        return Unit
    }

    private companion object {
        /** The analytics event of each tab, in the main screen's tab order. */
        val tabEvents = listOf("Home", "Map", "Tickets", "Settings")
    }
}

/** Selects the tab at [index] of the main screen. */
class TabSelectAction(private val owner: MainViewModel, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        owner.tabGroup.selectTab(owner.tabGroup.tabs[index])
        return Unit
    }
}

/**
 * The main screen's start: from now on geofence events go to the event tracker; on the third
 * launch the in-app review is asked for.
 */
class StartupCheckCoroutine(private val owner: MainViewModel, private val completion: Continuation<Any?>?) : concurrent.Task {
    override suspend fun run() {
        owner.mainViewBinder.setRegionLogCallback(MultiActionFunction(owner, 0))
        owner.launch {
            if (com.eltadex.esight.states.RootStateHolder.getRootState().mapState.isThirdLaunch()) owner.mainViewBinder.requestReview()
        }
    }
}

/** Obtains the cache's value anew. */
suspend fun Cache.refresh(): Any? = store(System.currentTimeMillis())

/** The mini player bar's component. */
val CitySelectorViewModel.miniPlayer: PhotoProxy get() = cityFlow

/** Shows the selected tab's button as selected. */
class TabHighlightObserver(private val tabContainer: TabContainer) : (Any?) -> Any? {
    override fun invoke(selected: Any?): Any? {
        tabContainer.boxTabs.selected.value = (selected as Tab?)?.item
        return Unit
    }
}
