/*
 * Stand-in for Kotlin's lazy(mode, initializer) as renamed to this name (not served).
 */
package runtime;

public final class KotlinRuntime {
    private KotlinRuntime() {
    }

    /** A lazy value; mode is LazyThreadSafetyMode's ordinal (0 synchronized, 1 publication, 2 none). */
    public static lazyinit.LazyValue lazy(int mode, kotlin.jvm.functions.Function0 initializer) {
        return new lazyinit.LazyValue(kotlin.LazyThreadSafetyMode.values()[mode], initializer);
    }
}
