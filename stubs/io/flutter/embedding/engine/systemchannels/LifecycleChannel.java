/*
 * Stand-in for the Flutter embedding's LifecycleChannel (the Flutter engine is not served here):
 * records the app lifecycle states sent to the Dart side, as Flutter names them.
 */
package io.flutter.embedding.engine.systemchannels;

import java.util.ArrayList;
import java.util.List;

public class LifecycleChannel {
    public final List<String> states = new ArrayList<>();

    public void appIsInactive() {
        states.add("AppLifecycleState.inactive");
    }

    public void appIsResumed() {
        states.add("AppLifecycleState.resumed");
    }

    public void appIsPaused() {
        states.add("AppLifecycleState.paused");
    }

    public void appIsDetached() {
        states.add("AppLifecycleState.detached");
    }
}
