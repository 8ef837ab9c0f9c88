package app.analytics;

/**
 * Sends the app's events to the push and engagement service.
 */
public interface EventTracker {
    void sendEvent(String eventName, java.util.List<? extends Attribute> attributes);
}
