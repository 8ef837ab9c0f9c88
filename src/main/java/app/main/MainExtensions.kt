package app.main

import app.analytics.BatchEventTracker
import app.analytics.StringAttribute
import app.navigation.RunningScreenFactory
import app.navigation.WalkingTourViewModel
import org.json.JSONObject

/** A text attribute named [name]. */
fun StringAttribute(name: String, value: String): StringAttribute = app.analytics.StringAttribute(name, value)

/** The JSON object's keys and values as text. */
fun BatchEventTracker.jsonToMap(json: JSONObject): Map<String, String> = BatchEventTracker.jsonToMap(json)

/** Whether the walking tour has been started. */
val WalkingTourViewModel.isTracking: Boolean get() = started

/** The running screen's state. */
val WalkingTourViewModel.state: RunningScreenFactory get() = tourPresenter

val WalkingTourViewModel.tour get() = route

fun WalkingTourViewModel.formatDuration(minutes: Int): String = formatMinutes(minutes)

var RunningScreenFactory.distanceText: String
    get() = remainingDistance
    set(value) {
        remainingDistance = value
    }

var RunningScreenFactory.durationText: String
    get() = remainingTime
    set(value) {
        remainingTime = value
    }
