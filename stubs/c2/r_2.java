/*
 * Stand-in for WorkManager's Logger under its R8 name (not served under this name): n() is get(),
 * j(tag, message) is debug.
 */
package c2;

import android.util.Log;

public class r_2 {
    private static final r_2 INSTANCE = new r_2();

    public static r_2 n() {
        return INSTANCE;
    }

    public void j(String tag, String message) {
        Log.d(tag, message);
    }
}
