/*
 * Stand-in for the Flutter embedding's BinaryMessenger (the Flutter engine is not served here):
 * carries method calls, not encoded bytes, between the app's channels and the Dart side.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, MethodCall call);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
