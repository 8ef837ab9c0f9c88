/*
 * Stand-in for the Batch push SDK (not served): writes the events tracked to logcat and sends
 * nothing anywhere.
 */
package com.batch.android;

import android.util.Log;

public final class Batch {
    private Batch() {
    }

    public static final class User {
        private User() {
        }

        public static void trackEvent(String name, String label, BatchEventData data) {
            Log.i("Batch", "event " + name + " " + data);
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
