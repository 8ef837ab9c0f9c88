/*
 * Stand-in for Kotlin's Intrinsics under the name internal.Intrinsics (a renamed copy in the
 * bundled code); hands on to the Kotlin runtime.
 */
package internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** lazy(mode, initializer); R8's unboxed enum: mode is the LazyThreadSafetyMode ordinal + 1. */
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
