package app.analytics

/** Where the app's analytics events go. */
typealias AnalyticsSink = AnalyticsTracker
