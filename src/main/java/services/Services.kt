package services

import app.analytics.AnalyticsTracker
import app.richtext.resolveInstance
import context.AppContexts

/**
 * The app-wide analytics tracker, looked up in the DI container on each use.
 */
object Services {
    val analytics: AnalyticsTracker
        get() = resolveInstance(AppContexts.INSTANCE, AnalyticsTracker::class.java) as AnalyticsTracker

    fun tracker(): AnalyticsTracker = analytics
}
