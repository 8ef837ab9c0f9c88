/*
 * Runs the work-cancelling runnables against a directly built WorkDatabase, a processor holding
 * running work, and a manager with one recording listener. The tests then check row states, the
 * running future and the listener calls. Cancelling by id should cancel the work and its
 * unfinished dependent, keep a succeeded dependent, cancel the running future, report only that id
 * and schedule the remaining enqueued work once. Cancelling by tag should touch only that tag's
 * unfinished rows and schedule nothing.
 */
package work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import app.dradezo.actions.y_2;
import app.dradezo.actions.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CancelWorkRunnableTest {
    /**
     * These lists record each id passed to the listener's a() and each list passed to schedule, so
     * the tests can check exactly what the manager reported.
     */
    private final List<String> cancelled = new ArrayList<>();
    private final List<List<String>> scheduled = new ArrayList<>();
    private final WorkDatabase database = new WorkDatabase();
    private final d2.b_2 processor = new d2.b_2(RuntimeEnvironment.getApplication(),
            new Intent().setClassName(RuntimeEnvironment.getApplication(), "StopForeground"));
    /**
     * The manager gets null first, then the shared database, a list whose only listener is the
     * recorder, and the processor whose running work gets cancelled.
     */
    private final d2.l_2 manager = new d2.l_2(null, database, Arrays.asList(new d2.c_2() {
        @Override
        public void a(String workSpecId) {
            cancelled.add(workSpecId);
        }

        @Override
        public void schedule(List<String> workSpecIds) {
            scheduled.add(workSpecIds);
        }
    }), processor);

    @Test
    public void cancelsWorkByIdWithItsUnfinishedDependents() {
        String id = UUID.randomUUID().toString();
        database.t().insert(id, "sync", z_2.RUNNING);
        database.t().insert("next", null, z_2.BLOCKED);
        database.t().insert("done", null, z_2.SUCCEEDED);
        database.t().insert("other", null, z_2.ENQUEUED);
        // This links "next" and "done" to the cancelled id, making them its dependents; "other"
        // stays unlinked.
        database.o().insert("next", id);
        database.o().insert("done", id);
        FutureTask<Object> running = new FutureTask<>(() -> null);
        // The future is registered under the id so that cancelling the id can be seen through
        // isCancelled.
        processor.f.put(id, new d2.n_2(running));

        CancelWorkIdRunnable runnable = new CancelWorkIdRunnable(manager, UUID.fromString(id));
        runnable.run();

        assertEquals(z_2.CANCELLED, database.t().e(id));
        assertEquals(z_2.CANCELLED, database.t().e("next"));
        assertEquals(z_2.SUCCEEDED, database.t().e("done"));
        assertTrue(running.isCancelled());
        // Only the requested id reaches a(), not its cancelled dependent.
        assertEquals(Arrays.asList(id), cancelled);
        // schedule is called once, with just the still-enqueued "other" row.
        assertEquals(Arrays.asList(Arrays.asList("other")), scheduled);
        assertSame(y_2.a, ((o.b_2) runnable.target).state);
    }

    @Test
    public void cancelsUnfinishedWorkByTag() {
        database.t().insert("a", "sync", z_2.ENQUEUED);
        database.t().insert("b", "sync", z_2.FAILED);
        database.t().insert("c", "upload", z_2.ENQUEUED);

        // "b" is already FAILED and "c" has another tag, so only "a" changes.
        new CancelWorkTagRunnable(manager, "sync", false).run();

        assertEquals(z_2.CANCELLED, database.t().e("a"));
        assertEquals(z_2.FAILED, database.t().e("b"));
        assertEquals(z_2.ENQUEUED, database.t().e("c"));
        assertEquals(Arrays.asList("a"), cancelled);
        assertTrue(scheduled.isEmpty());
    }
}
