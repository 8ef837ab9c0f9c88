/*
 * Stand-in for Kotlin's Intrinsics.stringPlus as renamed to this name (not served).
 */
package app.concat;

import kotlin.jvm.internal.Intrinsics;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
