/*
 * Builds loggers that pass event bundles to the analytics tracker resolved from the app's
 * injector.
 */
package common

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.richtext.resolveInstance
import context.AppContexts

object Analytics {

    /** Logs analytics event bundles through the app's tracker. */
    class Logger(private val tracker: AnalyticsTracker) {
        fun log(params: Bundle) {
            tracker.logEvent(params)
        }
    }

    /**
     * Builds a new Logger on each call, and AppContexts.INSTANCE must already hold the injector.
     */
    @JvmStatic
    fun logger(): Logger = Logger(resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java) as AnalyticsTracker)
}
