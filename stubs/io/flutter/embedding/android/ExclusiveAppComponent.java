/*
 * Stand-in for the Flutter embedding's ExclusiveAppComponent (the Flutter engine is not served
 * here): the one app component (activity) an engine is attached to at a time.
 */
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
