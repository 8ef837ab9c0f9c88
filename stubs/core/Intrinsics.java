/*
 * Stand-in for Kotlin's Intrinsics under the name core.Intrinsics (a renamed copy in the bundled
 * code); hands on to kotlin.jvm.internal.Intrinsics.
 */
package core;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
