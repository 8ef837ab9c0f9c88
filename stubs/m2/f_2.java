/*
 * Stand-in for the R8-merged class under this name (not served): kind 0 is the request headers
 * built from a headers builder.
 */
package m2;

public final class f_2 {
    public final Object source;

    public f_2(x0.d_2 source, int kind) {
        this.source = source;
    }
}
