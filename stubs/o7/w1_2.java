/*
 * Stand-in for kotlin-reflect's UtilKt (bundled reflection internals, renamed o7.w1_2, not
 * served): the Java class of a class declaration.
 */
package o7;

import u7.g_2;

public final class w1_2 {
    private w1_2() {
    }

    public static Class<?> j(g_2 descriptor) {
        return descriptor.javaClass();
    }
}
