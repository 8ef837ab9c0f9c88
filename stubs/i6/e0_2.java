/*
 * Stand-in for gRPC's Context under its R8 name (not served under this name): a() attaches this
 * context to the thread and returns the one it replaces, c(previous) puts that one back.
 */
package i6;

public class e0_2 {
    private static final ThreadLocal<e0_2> CURRENT = new ThreadLocal<>();

    public e0_2 a() {
        e0_2 previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public void c(e0_2 previous) {
        CURRENT.set(previous);
    }
}
