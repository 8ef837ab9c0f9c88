/*
 * Stand-in for WorkManager's WorkInfo.State under its R8 name (not served under this name).
 */
package app.dradezo.actions;

public enum z_2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public final boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
