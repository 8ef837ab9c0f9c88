package app.analytics;

/**
 * Sends the app's events to the push and engagement service; looked up in the DI container by
 * this type.
 */
public interface EventTracker extends AnalyticsRepository {
    void sendEvent(String eventName, java.util.List<? extends Attribute> attributes);
}
