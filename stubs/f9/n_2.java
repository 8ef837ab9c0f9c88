/*
 * Stand-in for the Kotlin compiler's deserialization components (bundled reflection internals,
 * renamed f9.n_2, not served): they hold the deserialization configuration.
 */
package f9;

public class n_2 {
    public final Object p;

    public n_2(Object configuration) {
        this.p = configuration;
    }
}
