/*
 * Stand-in for the Flutter embedding's DartExecutor (the Flutter engine is not served here): it
 * keeps the Dart entrypoint it is told to run and, as the messenger under the method channels,
 * records each call the app sends per channel and hands the calls the Dart side makes
 * (callFromDart, used by a run or a test playing the engine) to the app's handler of that channel.
 */
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    /** The Dart function the engine runs; null until one is given. */
    public DartEntrypoint entrypoint;
    /** The calls the app sent, per channel, in order. */
    public final Map<String, List<MethodCall>> received = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    /** As in Flutter, an executor runs one entrypoint; a second request is ignored. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint == null) {
            entrypoint = dartEntrypoint;
        }
    }

    @Override
    public void send(String channel, MethodCall call) {
        received.computeIfAbsent(channel, name -> new ArrayList<>()).add(call);
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** A call from the Dart side; false when the app has no handler on that channel. */
    public boolean callFromDart(String channel, String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
        });
        return true;
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
