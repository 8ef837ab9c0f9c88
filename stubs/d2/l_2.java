/*
 * Stand-in for WorkManager's WorkManagerImpl under its R8 name (not served under this name): n is
 * the configuration, o the database, q the schedulers, r the processor.
 */
package d2;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class l_2 {
    public final Object n;
    public final WorkDatabase o;
    public final List<c_2> q;
    public final b_2 r;

    public l_2(Object configuration, WorkDatabase workDatabase, List<c_2> schedulers, b_2 processor) {
        this.n = configuration;
        this.o = workDatabase;
        this.q = schedulers;
        this.r = processor;
    }
}
