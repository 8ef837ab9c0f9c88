package app.optin

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.ui.ViewModelBase
import app.ui.ViewState
import context.AppContexts

/** Asks for the permissions; the callback then gets the answer as a one-element list. */
private fun ViewModelBase.askFor(permissions: List<Any?>, callback: (List<*>) -> Any?) {
    requestPermissions(permissions.toTypedArray(), { granted: Any? -> callback(listOf(granted)) }, null)
}

/** The location opt-in screen; state runs once the screen is done with. */
class GeolocOptinModel(@JvmField val state: () -> Unit) : ViewModelBase() {
    private val screen = GeolocOptinDelegate(this) { ListCallback(this, 1).invoke(emptyList<Any?>()) }

    override fun getItem(): ViewState = screen

    fun subscribe(permissions: List<Any?>, callback: (List<*>) -> Any?) = askFor(permissions, callback)
}

/** The notification opt-in screen; then runs once the screen is done with. */
class OptinModel(@JvmField val then: () -> Unit) : ViewModelBase() {
    private val screen = NotificationOptinDelegate(this, ActionRunnable(this, 0), ActionRunnable(this, 1))

    override fun getItem(): ViewState = screen

    fun subscribe(permissions: List<Any?>, callback: (Any?) -> Any?) = askFor(permissions) { callback(it) }

    override fun close() {
        super.close()
        then()
    }
}

/** Whether the user wants the app's notifications; kept in the app's preferences. */
object NotificationSettings {
    private const val FILE = "notification_settings"
    private const val KEY = "enabled"

    private fun preferences() =
        (app.richtext.resolveInstance(AppContexts.INSTANCE, Context::class.java) as Context)
            .getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun isEnabled(): Boolean = preferences().getBoolean(KEY, true)

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        preferences().edit().putBoolean(KEY, enabled).apply()
    }
}

/** Sends an analytics event of the opt-in screens. */
object OptinTracking {
    @JvmStatic
    fun trackEvent(tracker: AnalyticsTracker, action: String) {
        val bundle = Bundle()
        bundle.putString("event", "gaEvent")
        bundle.putString("eventCategory", "optin")
        bundle.putString("eventAction", action)
        bundle.putString("eventLabel", "")
        bundle.putString("eventValue", "")
        bundle.putInt("eventNonInteraction", 0)
        tracker.logEvent(bundle)
    }
}
