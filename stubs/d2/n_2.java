/*
 * Stand-in for WorkManager's WorkerWrapper under its R8 name (not served under this name): wraps
 * the running work's future; interrupt() cancels it.
 */
package d2;

import java.util.concurrent.Future;

public class n_2 {
    public final Future<?> future;

    public n_2(Future<?> future) {
        this.future = future;
    }

    public void interrupt() {
        this.future.cancel(true);
    }
}
