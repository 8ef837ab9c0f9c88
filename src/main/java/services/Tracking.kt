/*
 * Wraps an analytics tracker in a client whose three methods each forward to one tracker call;
 * Tracking.client builds a new client on each call.
 */
package services

import app.analytics.AnalyticsTracker
import app.city.ServiceLocator

/** The analytics events of the pass screens. */
object Tracking {
    @JvmStatic
    fun client(): TrackingClient = TrackingClient(ServiceLocator.getPreferences())
}

class TrackingClient(private val tracker: AnalyticsTracker) {
    fun trackImport() = tracker.trackTicketImport()

    fun trackError(message: String) = tracker.trackFormError(message)

    fun trackClick(origin: String) = tracker.trackHelpClick(origin)
}
