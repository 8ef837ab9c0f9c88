package app.tracking

import app.analytics.Attribute
import app.analytics.BatchEventTracker

object ScreenTracker {
    /** Sends the event with the current city's attribute. */
    @JvmStatic
    fun track(tracker: BatchEventTracker, eventName: String, vararg attributes: Attribute) {
        tracker.trackEventWithCity(eventName, null, *attributes)
    }
}
