package app.analytics;

/**
 * An analytics event sender, looked up in the DI container by this type.
 */
public interface EventTracker extends AnalyticsRepository {
}
