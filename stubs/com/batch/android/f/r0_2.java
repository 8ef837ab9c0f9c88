/*
 * Stand-in for a Kotlin-runtime helper merged by R8 under this name (string building).
 */
package com.batch.android.f;

public final class r0_2 {
    private r0_2() {
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String r(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
