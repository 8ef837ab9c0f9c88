package ec;

import android.util.Log;

/** A logger under one tag, which can be turned off. */
public class Logger {
    public final String tag;
    public boolean enabled = true;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void i(String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
}
