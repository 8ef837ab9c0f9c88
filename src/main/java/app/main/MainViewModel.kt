/*
 * Builds the city main screen: four bottom tabs made from the home, bus timetable and settings
 * view models plus a ticket window task, a sheet controller, a city selector and the view delegate
 * that joins them, all wired in the constructor. A tab item's selection action updates the shared
 * tab group. The group's selected value is observed so the matching box tab is highlighted. While
 * resumed, two coroutine loops refresh the city data source and the settings. onPause cancels both
 * loops, and the next onResume starts them again.
 */
package app.main

import android.os.Bundle
import app.analytics.EventTracker
import app.bridge.WindowTask
import app.busmap.BusTimetableViewModel
import app.cache.CachedValueHolder
import app.city.AppServices
import app.city.CityRegistry
import app.city.CityUiData
import app.citystate.CityState
import app.factory.TabFactory
import app.home.HomeViewModel
import app.ui.horizontal.CitySelectorViewModel
import app.icons.IconResource
import app.logging.LogWriter
import app.logging.Logger
import app.notify.NotifyAlertViewModel
import app.remote.RemoteConfigSource
import app.remote.config
import settings.SettingsStore
import settings.SettingsViewModel
import app.tabs.TabGroup
import app.tabs.TabItem
import app.tabs.TabStackScreen
import app.theme.ThemeConfig
import app.ui.ViewState
import app.ui.NavigationState
import app.ui.SheetController
import app.ui.StateMachine
import app.ui.ViewModelBase
import dradezo.TabContainer
import com.eltadex.esight.states.ConfigState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ---------------------------------------------------------------------------
// MainViewModel
// ---------------------------------------------------------------------------

class MainViewModel(
    cityState: CityState
) : BasePresenter(cityState, 0) {

    // ---------------------------------------------------------------------------
    // Timer / refresh config
    // ---------------------------------------------------------------------------

    private var realtimeDelayMs: Long = 5_000L
    /**
     * These defaults are overwritten in onResume before either loop starts, so the loops always
     * run with the values computed there.
     */
    private var notifyDelayMs:  Long  = 300_000L

    /**
     * A non-null job marks a running loop; onResume starts a loop only when its job is null, and
     * onPause cancels it and sets it back to null.
     */
    private var realtimeJob: Job? = null
    private var notifyJob:  Job? = null

    /**
     * The lookup is null when the city is not in CityRegistry.byId, and that null reaches every
     * tab view model and the city selector; the cast throws if scope is not a CityScope.
     */
    private val cityConfig: CityUiData? = CityRegistry.byId[(scope as CityScope).cityState.info]
    private val navigationState = NavigationState()
    val sheetNavigator  = SheetController()

    // Tab presenters
    val primaryTab = TabFactory.create(createBinding(ThemeConfig.icons.homeTab).apply {
        onSelected = TabSelectAction(this@MainViewModel, 1)
    }) {
        HomeViewModel(cityState, cityConfig)
    }

    val secondaryTab = TabFactory.create(createBinding(ThemeConfig.icons.mapTab)) {
        BusTimetableViewModel(cityState, cityConfig)
    }

    /**
     * The ticket tab is given a window task instead of a factory lambda, so this class creates no
     * view model for it.
     */
    val tertiaryTab = TabFactory.create(createBinding(ThemeConfig.icons.ticketTab), WindowTask.TICKET_SCREEN)

    val quaternaryTab = TabFactory.create(createBinding(ThemeConfig.icons.settingsTab)) {
        SettingsViewModel(cityState, cityConfig)
    }

    private val tabContainer: TabContainer
    val tabGroup: TabGroup
    private val miniPlayerState: CitySelectorViewModel
    val mainViewBinder: MainScreenDelegate

    init {
        // The container and the group list the tabs in the same order, so index n in TabNavAction
        // means the same tab in both.
        tabContainer = TabContainer(arrayOf(primaryTab.item, secondaryTab.item, tertiaryTab.item, quaternaryTab.item))
        tabGroup = TabGroup(listOf(primaryTab, secondaryTab, tertiaryTab, quaternaryTab))
        // Each tab gets an action with its own index into tabGroup, from 0 for the primary tab to
        // 3 for the quaternary tab.
        primaryTab.item.onSelected = TabNavAction(this, tabGroup, 0)
        secondaryTab.item.onSelected = TabNavAction(this, tabGroup, 1)
        tertiaryTab.item.onSelected = TabNavAction(this, tabGroup, 2)
        quaternaryTab.item.onSelected = TabNavAction(this, tabGroup, 3)

        // Whenever the group's selected tab changes, the observer passes the change to
        // tabContainer, which keeps the box tab highlight in step with the bottom navigation.
        ViewModelBase.observe(this, tabGroup.selected, TabHighlightObserver(tabContainer), 63)

        miniPlayerState = CitySelectorViewModel(cityConfig)

        mainViewBinder = MainScreenDelegate(
            presenter = this,
            bottomNav = tabGroup.bottomNav,
            bottomSheet = sheetNavigator.bottomSheet,
            boxTabs = tabContainer.boxTabs,
            loader = navigationState.loader,
            miniPlayer = miniPlayerState.miniPlayer,
            onShowNotifyTapped = {
                sheetNavigator.show(NotifyAlertViewModel(cityState), true, true, true)
            }
        )

        // Settings and config are observed only after mainViewBinder is assigned, so the observers
        // can use the delegate if they fire at once.
        ViewModelBase.observe(this, (scope as CityScope).settings, StateObserver(this, 0), 63)

        ViewModelBase.observe(this, (scope as CityScope).config, TabVisibilityObserver(this), 63)

        // The startup check starts as soon as the screen is built, not on resume.
        ViewModelBase.launchTask(this, StartupCheckCoroutine(this, null))
    }

    /**
     * The tracker is created on first use; MultiActionFunction kind 0 reads it and casts it to
     * BatchEventTracker.
     */
    val lazyLoader: Lazy<EventTracker> = lazy(WindowTask.EVENT_TRACKER)

    /**
     * Returns the root of the home tab's stack, not its top; null if the screen is not a
     * TabStackScreen, the navigator is null, the stack is empty or the root is another type.
     */
    fun findStopTab(): HomeViewModel? =
        (primaryTab.screen as? TabStackScreen)?.navigator?.let { it.stack.items.firstOrNull() } as? HomeViewModel

    fun findRouteTab(): SettingsViewModel? =
        (quaternaryTab.screen as? TabStackScreen)?.navigator?.let { it.stack.items.firstOrNull() } as? SettingsViewModel

    // ---------------------------------------------------------------------------
    // Periodic timers (realtime + notify)
    // ---------------------------------------------------------------------------

    override fun onResume() {
        super.onResume()
        // The shared link is cleared before it is handled, so only one resumed main screen acts on
        // it.
        pendingDeepLink?.let { pendingDeepLink = null; navigation.handleDeepLink(it, this) }

        // Remote delays are used only when they are above 10 s.
        realtimeDelayMs = (ConfigState.getInstance().store.remoteConfig as RemoteConfigSource).config
            .getLong("gtfs_refresh_delay").takeIf { it > 10_000L } ?: 10_000L
        // The null check keeps a second onResume without an onPause from starting a second loop.
        if (realtimeJob == null) {
            realtimeJob = launch {
                while (true) {
                    // The refresh runs as a separate task, so a slow refresh does not stretch the
                    // interval; the first refresh happens at once, and the delay field is read
                    // again on each pass.
                    ViewModelBase.launchTask(this@MainViewModel) {
                        (scope as CityScope).dataSource.refresh()
                    }
                    delay(realtimeDelayMs)
                    Logger.instance.log("Update real time!!!")
                }
            }
        }

        // If the remote value is 10 s or less, the fallback is 300 s, not 10 s; for example, 8_000
        // gives 300_000 and 60_000 gives 60_000.
        notifyDelayMs  = (ConfigState.getInstance().store.remoteConfig as RemoteConfigSource).config
            .getLong("notify_refresh_delay").takeIf { it > 10_000L } ?: 300_000L
        if (notifyJob == null) {
            notifyJob = launch {
                while (true) {
                    ViewModelBase.launchTask(this@MainViewModel) {
                        (scope as CityScope).settings.refresh()
                    }
                    delay(notifyDelayMs)
                    Logger.instance.log("Update notify !!!")
                }
            }
        }
    }

    override fun getNavigationState(): NavigationState = navigationState
    override fun getItem(): ViewState = mainViewBinder

    /**
     * After both jobs are cancelled and set to null, the next onResume reads fresh remote delays
     * and starts new loops.
     */
    override fun onPause() {
        realtimeJob?.cancel()
        realtimeJob = null

        notifyJob?.cancel()
        notifyJob= null
    }

    /**
     * These overrides give the base class this screen's parts under the hook names it expects: tab
     * group, sheet controller, tab container and city selector.
     */
    override fun createAnalytics(): TabGroup = tabGroup
    override fun createNavigator(): ViewModelBase = sheetNavigator
    override fun createRepository(): TabContainer = tabContainer
    override fun createLayoutHelper(): CitySelectorViewModel = miniPlayerState

    // Parts of the other screen modes, which the main screen (mode 0) does not have.
    override fun createSettings(): SettingsStore = throw UnsupportedOperationException("mode 0 has no settings part")
    override fun createStateMachine(): StateMachine = throw UnsupportedOperationException("mode 0 has no state machine")
    override fun createRouter(): ViewModelBase = throw UnsupportedOperationException("mode 0 has no router")
    override fun createCoordinator(): ViewModelBase = throw UnsupportedOperationException("mode 0 has no coordinator")

    // ---------------------------------------------------------------------------
    // Companion
    // ---------------------------------------------------------------------------

    companion object {
        val ioScope = CachedValueHolder(null, null)
        var sharedInstance: LogWriter? = null

        /** A link that came before any main screen was shown; the first one shown handles it. */
        var pendingDeepLink: deeplink.DeepLink? = null

        // All four tab items share the theme's active and inactive colors and differ only by icon.
        fun createBinding(icon: IconResource): TabItem {
            val style = ThemeConfig.tabStyle
            return TabItem(icon, style.activeColor, style.inactiveColor, style.activeTextColor, style.inactiveTextColor)
        }

        fun trackNavigationEvent(ctx: MainViewModel, event:String){
            val aux = AppServices.analyticsTracker()
            val param = Bundle()
            param.putString("event","gaEvent")
            param.putString("eventCategory","navigation")
            // The event name is lowercased before the suffix; for example, "Settings" is sent as
            // "settings-goto".
            param.putString("eventAction","${event.lowercase()}-goto")
            param.putString("eventLabel","product")
            param.putString("eventValue","")
            param.putInt("eventNonInteraction",0)
            aux.logEvent(param)
        }
    }
}
