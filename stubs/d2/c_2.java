/*
 * Stand-in for WorkManager's Scheduler under its R8 name (not served under this name): a(id) is
 * cancel, schedule(ids) takes the work ready to run.
 */
package d2;

import java.util.List;

public interface c_2 {
    void a(String workSpecId);

    void schedule(List<String> workSpecIds);
}
