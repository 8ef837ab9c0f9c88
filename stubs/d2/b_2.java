/*
 * Stand-in for WorkManager's Processor under its R8 name (not served under this name): k is its
 * lock, i the cancelled ids, f the foreground workers, g the enqueued workers, l its log tag;
 * b(id, worker) interrupts a worker, i() stops the foreground service once no foreground worker is
 * left.
 */
package d2;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;

public class b_2 {
    public static final String l = "WM-Processor";
    public final Object k = new Object();
    public final HashSet<String> i = new HashSet<>();
    public final HashMap<String, n_2> f = new HashMap<>();
    public final HashMap<String, n_2> g = new HashMap<>();
    public final Context context;
    public final Intent stopForegroundIntent;

    public b_2(Context context, Intent stopForegroundIntent) {
        this.context = context;
        this.stopForegroundIntent = stopForegroundIntent;
    }

    public static boolean b(String id, n_2 workerWrapper) {
        if (workerWrapper == null) {
            c2.r_2.n().j(l, String.format("WorkerWrapper could not be found for %s", id));
            return false;
        }
        workerWrapper.interrupt();
        c2.r_2.n().j(l, String.format("WorkerWrapper interrupted for %s", id));
        return true;
    }

    public void i() {
        synchronized (this.k) {
            if (this.f.isEmpty()) {
                this.context.startService(this.stopForegroundIntent);
            }
        }
    }
}
