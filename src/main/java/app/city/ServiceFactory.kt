/*
 * Supplies shared services through one invokable class whose integer kind picks what invoke
 * returns: a date formatter, a time formatter, or a tracker resolved from the app context. The
 * companion holds one prebuilt factory per kind, and each formatter call constructs a new
 * DateFormatter.
 */
package app.city

import app.analytics.AnalyticsTracker
import app.analytics.EventTracker
import app.richtext.resolveInstance
import context.AppContexts
import app.util.DateFormatter

class ServiceFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0, 1 or 2 returns the analytics tracker, so ANALYTICS uses 3 but any
        // other number would do the same.
        return when (kind) {
            0 -> DateFormatter("dd/MM/yy")
            1 -> DateFormatter("HH:mm")
            2 -> resolveInstance(AppContexts.INSTANCE, EventTracker::class.java)
            else -> resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java)
        }
    }

    companion object {
        /**
         * Plain static fields, so Java callers read these without getters.
         */
        @JvmField
        val DATE_FORMAT = ServiceFactory(0)

        @JvmField
        val TIME_FORMAT = ServiceFactory(1)

        @JvmField
        val EVENT_TRACKER = ServiceFactory(2)

        @JvmField
        val ANALYTICS = ServiceFactory(3)
    }
}
