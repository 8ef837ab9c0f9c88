/*
 * Stand-in for WorkManager's Schedulers under its R8 name (not served under this name): a(...) is
 * schedule, which hands the enqueued work to each scheduler.
 */
package d2;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class d_2 {
    private d_2() {
    }

    public static void a(Object configuration, WorkDatabase workDatabase, List<c_2> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<String> enqueued;
        workDatabase.c();
        try {
            enqueued = workDatabase.t().enqueued();
            workDatabase.m();
        } finally {
            workDatabase.j();
        }
        if (!enqueued.isEmpty()) {
            for (c_2 scheduler : schedulers) {
                scheduler.schedule(enqueued);
            }
        }
    }
}
