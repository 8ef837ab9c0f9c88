/*
 * Stand-in for the Kotlin compiler's deserialized package scope (bundled reflection internals,
 * renamed h9.p_2, not served): it reaches the deserialization components through its context.
 */
package h9;

public class p_2 {
    public final Context b;

    public p_2(Context context) {
        this.b = context;
    }

    /** A deserialization context: its components. */
    public static class Context {
        public final Object a;

        public Context(Object components) {
            this.a = components;
        }
    }
}
