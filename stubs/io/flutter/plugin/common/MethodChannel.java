/*
 * Stand-in for the Flutter embedding's MethodChannel (the Flutter engine is not served here): a
 * named channel over a messenger; the app's calls go to the Dart side through the messenger, and
 * the Dart side's calls reach the handler set here.
 */
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to a call; the app's handlers give none. */
    public interface Result {
    }
}
