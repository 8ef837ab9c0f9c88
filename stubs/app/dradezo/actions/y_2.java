/*
 * Stand-in for WorkManager's Operation.State.SUCCESS under its R8 name (not served under this
 * name); a is the instance.
 */
package app.dradezo.actions;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
