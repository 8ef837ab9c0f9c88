/*
 * Stand-in for WorkManager's Operation.State.FAILURE under its R8 name (not served under this
 * name): the failure and its cause.
 */
package app.dradezo.actions;

public final class v_2 {
    public final Throwable throwable;

    public v_2(Throwable throwable) {
        this.throwable = throwable;
    }
}
