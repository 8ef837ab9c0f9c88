package app.tracking

import android.os.Bundle
import app.analytics.AnalyticsTracker

/**
 * The ticket-import event, with the imported booking's product, option, reference, date and time
 * as extra parameters (absent values are left out).
 */
fun AnalyticsTracker.trackPassImport(
    productName: String?,
    optionLabel: String?,
    reference: String?,
    date: String?,
    optionType: String?,
    productCategory: String?,
    time: String?,
) {
    val params = Bundle()
    params.putString("event", "gaEvent")
    params.putString("eventCategory", "booking")
    params.putString("eventAction", "ticket-import")
    params.putString("eventLabel", reference.orEmpty())
    params.putString("eventValue", "")
    params.putInt("eventNonInteraction", 0)
    productName?.let { params.putString("productName", it) }
    optionLabel?.let { params.putString("optionLabel", it) }
    optionType?.let { params.putString("optionType", it) }
    productCategory?.let { params.putString("productCategory", it) }
    date?.let { params.putString("date", it) }
    time?.let { params.putString("time", it) }
    logEvent(params)
}
