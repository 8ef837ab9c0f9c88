package analytics

/** The part of a main screen that tracks and is disposed with it. */
interface AnalyticsTracker {
    fun dispose()
}
