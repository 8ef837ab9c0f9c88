/*
 * Stand-in for an R8-merged exception class under this name (several roles picked by an int; not
 * served): kind 1 with a cause is AndroidX Startup's StartupException, kind 5 a "no when branch
 * matched" failure.
 */
package androidx.fragment.app;

public class u_2 extends RuntimeException {
    public u_2(int kind) {
        super();
    }

    public u_2(Throwable cause, int kind) {
        super(cause);
    }
}
