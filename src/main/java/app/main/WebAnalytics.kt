package app.main

import android.os.Bundle
import app.observable.MessageBus
import app.services.AppServices
import org.json.JSONObject

/** Analytics calls made by web pages through the JavaScript bridge. */
object WebAnalytics {
    /** Logs the event with the JSON object's entries as text parameters. */
    @JvmStatic
    fun logEvent(name: String, jsonParams: String) {
        val params = Bundle()
        val json = JSONObject(jsonParams)
        json.keys().forEach { key -> params.putString(key, json.optString(key)) }
        AppServices.analyticsTracker().firebaseAnalytics.logEvent(name, params)
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String?) {
        AppServices.analyticsTracker().firebaseAnalytics.setUserProperty(name, value)
    }
}

/** Posts the value to the bus's observers. */
fun MessageBus.emit(value: Any?) = post(value)
