/*
 * Cancels the work chain rooted at one id between the database's c and m calls, with j in a
 * finally block. It then passes the manager's n, o and q to d2.d_2.a.
 */
package work;

import java.util.UUID;

public final class CancelWorkIdRunnable extends WorkRunnable {
    public final d2.l_2 manager;

    public final UUID id;

    public CancelWorkIdRunnable(d2.l_2 manager, UUID id) {
        this.manager = manager;
        this.id = id;
    }

    @Override
    public final void performWork() {
        d2.l_2 workManager = this.manager;
        f1.y_2 database = workManager.o;
        database.c();
        try {
            WorkRunnable.cancelWorkChain(this.manager, this.id.toString());
            database.m();
        } finally {
            // Because j is in finally, it runs even when cancelling throws and m is skipped.
            database.j();
        }
        d2.d_2.a(workManager.n, workManager.o, workManager.q);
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
