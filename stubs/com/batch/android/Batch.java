/*
 * Stand-in for the Batch push SDK (not served): keeps the events tracked and the user identifier
 * set, so a run can show them, and sends nothing anywhere.
 */
package com.batch.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch {
    private Batch() {
    }

    public static final class Debug {
        private Debug() {
        }

        /** The SDK's debug screen; the stand-in has none, so it lists what it kept in logcat. */
        public static void startDebugActivity(android.content.Context context) {
            Log.i("Batch", "debug: user " + User.identifier + ", events " + User.events);
        }
    }

    public static final class User {
        /** The events tracked so far, in order. */
        public static final List<Event> events = Collections.synchronizedList(new ArrayList<>());
        /** The identifier saved last, or null. */
        public static volatile String identifier;

        private User() {
        }

        public static void trackEvent(String name, String label, BatchEventData data) {
            events.add(new Event(name, label, data));
            Log.i("Batch", "event " + name + " " + data);
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }

    public static final class Event {
        public final String name;
        public final String label;
        public final BatchEventData data;

        Event(String name, String label, BatchEventData data) {
            this.name = name;
            this.label = label;
            this.data = data;
        }
    }
}
