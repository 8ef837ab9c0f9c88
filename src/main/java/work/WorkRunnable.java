/*
 * Runnable with three modes chosen by kind. Mode 0 calls performWork and hands y_2.a, or a v_2
 * holding the error, to an o.b_2 target. Mode 1 calls runInContext on an e0_2 target and hands
 * a()'s earlier result back through c() afterwards. Mode 2 calls writeToSink only when the l6.b_2
 * sink's h is set, and otherwise passes an IOException to its d. The static cancelWorkChain marks
 * a work id and the ids reached from it as cancelled, then stops the processor's worker for the
 * root id and calls a on each scheduler.
 */
package work;

import androidx.work.impl.WorkDatabase;

import app.dradezo.actions.v_2;
import app.dradezo.actions.y_2;
import app.dradezo.actions.z_2;

import i6.e0_2;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public abstract class WorkRunnable implements Runnable {
    public final Object target;

    public WorkRunnable() {
        // The no-argument constructor selects mode 0 with a fresh o.b_2 target, the constructor
        // both cancel runnables use.
        this.target = new o.b_2(6);
        this.kind = 0;
    }

    public abstract void performWork();

    public static void cancelWorkChain(d2.l_2 manager, String id) {
        boolean z;
        WorkDatabase workDatabase = manager.o;
        l2.l_2 workSpecDao = workDatabase.t();
        l2.c_2 dependencyDao = workDatabase.o();
        LinkedList linkedList = new LinkedList();
        linkedList.add(id);
        while (!linkedList.isEmpty()) {
            // The queue is processed in order: from A whose dependencyDao.a lists B and C, the
            // visits are A, B, C, then ids listed for B and C; an id listed twice is visited
            // twice.
            String str = (String) linkedList.remove();
            z_2 state = workSpecDao.e(str);
            // Succeeded and failed work keep their state; any other state, even an
            // already-cancelled one, is written as CANCELLED.
            if (!(state == z_2.SUCCEEDED || state == z_2.FAILED)) {
                workSpecDao.k(z_2.CANCELLED, str);
            }
            linkedList.addAll(dependencyDao.a(str));
        }
        d2.b_2 processor = manager.r;
        // Only the root id is added to i and removed from f or g; processor.i() runs only when the
        // worker came from f.
        synchronized (processor.k) {
            c2.r_2.n().j(d2.b_2.l, String.format("Processor cancelling %s", new Object[]{id}));
            processor.i.add(id);
            d2.n_2 workerWrapper = (d2.n_2) processor.f.remove(id);
            z = workerWrapper != null;
            if (workerWrapper == null) {
                workerWrapper = (d2.n_2) processor.g.remove(id);
            }
            d2.b_2.b(id, workerWrapper);
            if (z) {
                processor.i();
            }
        }
        // Each scheduler in q gets only the root id, not the dependents.
        for (d2.c_2 scheduler : (List<d2.c_2>) manager.q) {
            scheduler.a(id);
        }
    }

    public int kind;

    public WorkRunnable(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                try {
                    // Every Throwable is caught, so a performWork failure never escapes run and is
                    // reported through T instead.
                    performWork();
                    ((o.b_2) this.target).T(y_2.a);
                    return;
                } catch (Throwable th) {
                    ((o.b_2) this.target).T(new v_2(th));
                    return;
                }
            case 1:
                e0_2 context = (e0_2) this.target;
                // a() is called before runInContext; its result goes back through c() in finally,
                // even when runInContext throws.
                e0_2 previous = context.a();
                try {
                    runInContext();
                    return;
                } finally {
                    context.c(previous);
                }
            default:
                l6.b_2 sink = (l6.b_2) this.target;
                try {
                    if (sink.h != null) {
                        z = true;
                    }
                    if (z) {
                        writeToSink();
                        return;
                    }
                    // A missing sink becomes an IOException caught just below, so both failure
                    // kinds reach d's q.
                    throw new IOException("Unable to perform write due to unavailable sink.");
                } catch (Exception e) {
                    ((l6.p_2) sink.d).q(e);
                    return;
                }
        }
    }

    public WorkRunnable(l6.b_2 sink) {
        // Sink mode: kind 2 with the sink as target.
        this(sink, 2);
        this.kind = 2;
    }

    public abstract void writeToSink();

    public abstract void runInContext();
}
