/*
 * Cancels every work chain whose id the workSpec DAO's f returns for the tag, all between one c
 * and m call on the database. It calls d2.d_2.a afterwards only when reschedule is true.
 */
package work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class CancelWorkTagRunnable extends WorkRunnable {
    public final d2.l_2 manager;
    public final String tag;
    public final boolean reschedule;

    public CancelWorkTagRunnable(d2.l_2 workManager, String tag, boolean reschedule) {
        this.manager = workManager;
        this.tag = tag;
        this.reschedule = reschedule;
    }

    @Override
    public final void performWork() {
        d2.l_2 workManager = this.manager;
        WorkDatabase workDatabase = workManager.o;
        workDatabase.c();
        try {
            // An empty id list cancels nothing, yet m and j still run.
            for (String cancelWorkChain : (ArrayList<String>) workDatabase.t().f(this.tag)) {
                WorkRunnable.cancelWorkChain(this.manager, cancelWorkChain);
            }
            workDatabase.m();
        } finally {
            workDatabase.j();
        }
        // Sits after the try block, so it is reached only when the loop and m did not throw.
        if (this.reschedule) {
            d2.d_2.a(workManager.n, workManager.o, workManager.q);
        }
    }

    // Only the database-work mode is used by this runnable.
    @Override
    public final void writeToSink() {
        throw new AbstractMethodError();
    }

    @Override
    public final void runInContext() {
        throw new AbstractMethodError();
    }
}
