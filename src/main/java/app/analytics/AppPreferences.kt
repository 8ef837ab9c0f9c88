/*
 * Gives the analytics tracker and the batch event tracker names used here.
 */
package app.analytics

typealias AppPreferences = AnalyticsTracker

typealias AnalyticsEvent = BatchEventTracker
