/*
 * Stand-in for an R8-merged class under this name (not served): the image loader's (Coil's)
 * hardware bitmap policy, which says whether a bitmap of a size may be read as hardware and
 * whether one may be written; and Kotlin's lazy(mode, initializer).
 */
package internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import size.SizeSpec;

public abstract class Intrinsics {
    public abstract boolean canRead(SizeSpec size);

    public abstract boolean canWrite();

    /** lazy(mode, initializer); R8's unboxed enum: mode is the LazyThreadSafetyMode ordinal + 1. */
    public static <T> Lazy<T> lazy(int mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
