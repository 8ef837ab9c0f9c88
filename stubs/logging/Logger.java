/*
 * Stand-in for the bundled libraries' debug logger type: each call is a logcat line.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static final Logger instance = new Logger();
    public static final Logger shared = instance;

    public void log(String message) {
        Log.d("SKLog", message);
    }

    public void debug(String message) {
        Log.d("SKLog", message);
    }

    public void error(String message, Throwable error) {
        Log.e("SKLog", message, error);
    }
}
