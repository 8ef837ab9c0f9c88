/*
 * Bundles many zero-argument tasks into one class whose integer id selects the behaviour. invoke()
 * switches on the id to build an object, return an image or mode, resolve a tracker instance, or
 * run a side effect through runAction() and return Unit. image(), mode() and trackingConfig()
 * serve the ids that invoke() hands to them, while runAction() holds the navigation, session,
 * analytics and overlay effects. The companion holds one shared instance per id, and each instance
 * carries no state but its id.
 */
package app.bridge

import adapters.ConsumerBridge
import android.os.Bundle
import androidx.window.extensions.layout.WindowLayoutComponent
import assets.Images
import content.ContentItem
import discovery.DiscoveryState
import discovery.LiveItem
import discovery.OtherItem
import extensions.ExtensionLayoutBackend
import holders.StateHolder
import app.richtext.resolveInstance
import app.pass.PassHomeNode
import app.ui.ViewModelBase
import kotlin.jvm.internal.Lambda
import lists.ListLookup
import modes.Mode
import modes.ModeState
import navigation.NavEntry
import navigation.NavHost
import navigation.push
import overlay.OverlayHost
import overlay.OverlayRequest
import audio.service.AudioPlayerProxy as ControllerImpl
import player.PlayerScreen
import resources.ImageResource
import context.AppContexts
import screens.ScreenState
import app.location.LocationTracker as SearchModel
import services.Services
import sessionstore.SessionStore
import settings.SettingsScreen
import app.analytics.EventTracker as TrackingConfig

/**
 * Numbered tasks; [id] selects what [invoke] does.
 */
class WindowTask(private val id: Int) : Lambda<Any?>(0), app.callback.ActionCallback {

  /**
   * Ids 3 to 7 map to the first five images; every other id falls to the else branch, so id 8 gets
   * the sixth image.
   */
  fun image(): ImageResource = when (id) {
    3 -> ContentItem.imageOf(Images.first)
    4 -> ContentItem.imageOf(Images.second)
    5 -> ContentItem.imageOf(Images.third)
    6 -> ContentItem.imageOf(Images.fourth)
    7 -> ContentItem.imageOf(Images.fifth)
    else -> ContentItem.imageOf(Images.sixth)
  }

  /**
   * Only id 15 gives Mode(0); ids 23 to 25, 27 and any other id, including 28 from invoke(), give
   * Mode(2).
   */
  fun mode(): Mode = when (id) {
    15 -> Mode(0)
    23 -> Mode(2)
    24 -> Mode(2)
    25 -> Mode(2)
    27 -> Mode(2)
    else -> Mode(2)
  }

  /**
   * Both branches perform the same lookup, so id 9 and fallback ids such as 29 resolve the same
   * TrackingConfig.
   */
  fun trackingConfig(): TrackingConfig = when (id) {
    9 -> resolveInstance(AppContexts.INSTANCE, TrackingConfig::class.java) as TrackingConfig
    else -> resolveInstance(AppContexts.INSTANCE, TrackingConfig::class.java) as TrackingConfig
  }

  override fun invoke(): Any? {
    val unit = Unit
    return when (id) {
      // This yields null unless the class loader exists, the provider returns a component and
      // nothing throws; the catch only evaluates TrackerDebug, so any failure also leaves backend
      // null.
      0 -> {
        var backend: ExtensionLayoutBackend? = null
        try {
          val classLoader = LayoutTracker::class.java.classLoader
          val provider = if (classLoader != null) {
            LayoutComponentProvider(classLoader, ConsumerBridge(classLoader))
          } else {
            null
          }
          if (provider != null) {
            val component: WindowLayoutComponent? = provider.layoutComponent()
            if (component != null) {
              backend = ExtensionLayoutBackend(component, ConsumerBridge(classLoader))
            }
          }
        } catch (e: Throwable) {
          TrackerDebug
        }
        backend
      }
      1 -> StateHolder()
      // Side-effect ids run runAction() and return Unit rather than a value.
      2 -> { runAction(); unit }
      3, 4, 5, 6, 7, 8 -> image()
      9 -> trackingConfig()
      10 -> ScreenState()
      11, 12 -> { runAction(); unit }
      13 -> resolveInstance(AppContexts.INSTANCE, SearchModel::class.java) as SearchModel
      14 -> ModeState()
      15 -> mode()
      16, 17, 18, 19, 20, 21, 22 -> { runAction(); unit }
      23, 24, 25 -> mode()
      26 -> { runAction(); unit }
      27, 28 -> mode()
      else -> trackingConfig()
    }
  }

  /**
   * Only ids 2, 11, 12 and 16 to 20 do work here; 21 and 22 do nothing, and every other id, such
   * as 26, sends OverlayRequest.CLOSE.
   */
  fun runAction() {
    when (id) {
      2 -> {
        // If ListLookup finds no element in the main stack's entries, nothing is dismissed.
        val entry = ListLookup.elementOrNull(NavHost.main.stack.entries as List<*>) as NavEntry?
        entry?.dismiss()
      }
      11 -> NavHost.main.push(SettingsScreen())
      12 -> NavHost.main.push(SettingsScreen())
      16 -> Services.tracker().setEnabled(false)
      17 -> NavHost.main.push(PlayerScreen(false))
      // A null current session skips only the proxy deactivation; the deactivate call on
      // k6.m_2.activeController still runs.
      18 -> {
        val session = SessionStore.current
        if (session != null) {
          (session.controller as ControllerImpl).setActive(false)
        }
        k6.m_2.activeController?.deactivate()
      }
      19 -> {
        SessionStore.current?.refresh()
        k6.m_2.activeController?.refresh()
      }
      20 -> {
        // Only a LiveItem logs an event, labelled type-name, so type "tv" and name "news" give
        // "tv-news"; any other current value logs nothing, and goLive below runs either way.
        when (val item = DiscoveryState.current) {
          is LiveItem -> {
            val tracker = Services.tracker()
            val type = item.type
            val name = item.name
            val bundle = Bundle()
            bundle.putString("event", "gaEvent")
            bundle.putString("eventCategory", "discovery")
            bundle.putString("eventAction", "live-goto")
            bundle.putString("eventLabel", "$type-$name")
            bundle.putString("eventValue", "")
            bundle.putInt("eventNonInteraction", 0)
            tracker.logEvent(bundle)
          }
          is OtherItem -> {}
        }
        k6.m_2.goLive(k6.m_2.activeController)
      }
      21, 22 -> {}
      else -> OverlayHost.requests.send(OverlayRequest.CLOSE)
    }
  }

  /**
   * Field names are labels only and behaviour comes from the id; createLocationTracker repeats id
   * 13 and DEFAULT repeats id 21.
   */
  companion object {
    @JvmField val EXTENSION_BACKEND = WindowTask(0)
    @JvmField val STATE_HOLDER = WindowTask(1)
    @JvmField val CLOSE_TOP_ENTRY = WindowTask(2)
    @JvmField val FIRST_IMAGE = WindowTask(3)
    @JvmField val SECOND_IMAGE = WindowTask(4)
    @JvmField val THIRD_IMAGE = WindowTask(5)
    @JvmField val FOURTH_IMAGE = WindowTask(6)
    @JvmField val FIFTH_IMAGE = WindowTask(7)
    @JvmField val SIXTH_IMAGE = WindowTask(8)
    @JvmField val TRACKING_CONFIG = WindowTask(9)
    @JvmField val SCREEN_STATE = WindowTask(10)
    @JvmField val OPEN_SETTINGS = WindowTask(11)
    @JvmField val REOPEN_SETTINGS = WindowTask(12)
    @JvmField val SEARCH_MODEL = WindowTask(13)
    @JvmField val MODE_STATE = WindowTask(14)
    @JvmField val START_MODE = WindowTask(15)
    @JvmField val DISABLE_TRACKING = WindowTask(16)
    @JvmField val OPEN_PLAYER = WindowTask(17)
    @JvmField val DEACTIVATE_SESSION = WindowTask(18)
    @JvmField val REFRESH_SESSION = WindowTask(19)
    @JvmField val GO_TO_LIVE = WindowTask(20)
    @JvmField val NO_OP = WindowTask(21)
    @JvmField val EMPTY_ACTION = WindowTask(22)
    @JvmField val SECONDARY_MODE = WindowTask(23)
    @JvmField val ALTERNATE_MODE = WindowTask(24)
    @JvmField val BACKUP_MODE = WindowTask(25)
    @JvmField val SEND_OVERLAY_REQUEST = WindowTask(26)
    @JvmField val SPARE_MODE = WindowTask(27)
    @JvmField val FALLBACK_MODE = WindowTask(28)
    /**
     * Id 29 has no branch of its own, so invoke() reaches trackingConfig() through the else
     * branch.
     */
    @JvmField val SHARED_TRACKING_CONFIG = WindowTask(29)
    @JvmField val createLocationTracker = WindowTask(13)
    @JvmField val EVENT_TRACKER: () -> TrackingConfig = { WindowTask(9).trackingConfig() }
    /**
     * This calls runAction() directly on a new id-26 instance, which reaches the else branch and
     * sends OverlayRequest.CLOSE.
     */
    @JvmField val TASK_26: () -> Unit = { WindowTask(26).runAction() }
    @JvmField val DEFAULT = WindowTask(21)
    /**
     * Builds a new PassHomeNode on each call, with no id involved.
     */
    @JvmField val TICKET_SCREEN: () -> ViewModelBase = { PassHomeNode() }
  }
}
