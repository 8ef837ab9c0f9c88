/*
 * Stand-in for Kotlin's Intrinsics as renamed to this name (not served): hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    /** A lazy value; mode is LazyThreadSafetyMode's ordinal (0 synchronized, 1 publication, 2 none). */
    public static lazyinit.LazyValue lazy(int mode, kotlin.jvm.functions.Function0 initializer) {
        return new lazyinit.LazyValue(kotlin.LazyThreadSafetyMode.values()[mode], initializer);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
