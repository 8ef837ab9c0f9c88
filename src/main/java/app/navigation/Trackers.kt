package app.navigation

import app.analytics.Attribute
import app.analytics.BatchEventTracker

/** Tracks the event with the attributes, for the city when one is given. */
fun BatchEventTracker.track(eventName: String, cityId: String?, attributes: Array<Attribute>) {
    trackEventWithCity(eventName, cityId, *attributes)
}
