package app.tracking

import app.analytics.AnalyticsTracker
import app.richtext.resolveInstance
import context.AppContexts

/** The app's analytics, as the registered tracker. */
object Analytics {
    @JvmStatic
    fun tracker(): AnalyticsTracker = resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java) as AnalyticsTracker
}
