/*
 * Base for log sinks. The log method builds the final text from a format string, its arguments and
 * an optional throwable, then routes it by the dispatcher's kind. The per-thread tag is used up on
 * every call. Only error-priority messages reach Android's log and Crashlytics.
 */
package logging;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.guide2.LogDispatcher;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class LogTree {
    // One-shot tag used by the next log call, then cleared.
    public final ThreadLocal tag = new ThreadLocal<>();

    public static String stackTraceToString(Throwable t) {
        StringWriter stringWriter = new StringWriter(256);
        PrintWriter printWriter = new PrintWriter(stringWriter, false);
        t.printStackTrace(printWriter);
        printWriter.flush();
        String sw = stringWriter.toString();
        return sw;
    }

    public abstract void debug(String message, Object... args);

    public abstract void error(Throwable t, String message, Object... args);

    public abstract void info(String message, Object... args);

    public final void log(int priority, Throwable t, String message, Object... args) {
        // The tag is read and cleared before any early return, so even a call that logs nothing
        // uses it up.
        String str = (String) this.tag.get();
        if (str != null) {
            this.tag.remove();
        }
        // With no message, a throwable alone becomes the text as its stack trace. With neither,
        // nothing is logged.
        if (message == null || message.length() == 0) {
            if (t == null) {
                return;
            }
            message = stackTraceToString(t);
        } else {
            if (args.length != 0) {
                // Formatting runs only when arguments are given, so a message with a literal % and
                // no args passes unchanged. For example, "%d left" with 3 gives "3 left".
                message = String.format(message, Arrays.copyOf(args, args.length));
            }
            if (t != null) {
                message = message + "\n" + stackTraceToString(t);
            }
        }
        // log expects its receiver to be a LogDispatcher, and kind 0 is the only handled case.
        switch (((LogDispatcher) this).kind) {
            case 0:
                // Priority 6 is Android's Log.ERROR, so every lower priority is dropped here.
                if (priority != 6) {
                    return;
                }
                // Exceptions from Android logging or Crashlytics are caught here, so such a
                // failure does not reach the caller.
                try {
                    Log.e(str, message, t);
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.log(message);
                    if (t != null) {
                        firebaseCrashlytics.recordException(t);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                throw new AssertionError();
        }
    }

    public abstract void verbose(String message, Object... args);
}
