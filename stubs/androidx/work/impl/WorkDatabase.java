/*
 * Stand-in for WorkManager's WorkDatabase with its R8 member names (WorkManager is not in the
 * build, and its own class has neither these names nor the R8-named RoomDatabase base), kept in
 * memory: t() is workSpecDao, o() dependencyDao. A transaction that ends without m() puts the work
 * states back as they were when it began.
 */
package androidx.work.impl;

import app.dradezo.actions.z_2;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WorkDatabase extends f1.y_2 {
    private final l2.l_2 workSpecDao = new l2.l_2();
    private final l2.c_2 dependencyDao = new l2.c_2();
    private final ReentrantLock lock = new ReentrantLock();
    private Map<String, z_2> snapshot;
    private boolean successful;

    public l2.l_2 t() {
        return this.workSpecDao;
    }

    public l2.c_2 o() {
        return this.dependencyDao;
    }

    @Override
    public void c() {
        this.lock.lock();
        this.snapshot = this.workSpecDao.snapshot();
        this.successful = false;
    }

    @Override
    public void m() {
        this.successful = true;
    }

    @Override
    public void j() {
        if (!this.successful) {
            this.workSpecDao.restore(this.snapshot);
        }
        this.snapshot = null;
        this.lock.unlock();
    }
}
