/*
 * Wraps a Kotlin lazy made with the given mode. Each call goes straight to it, so the serializer
 * is built on the first getValue and then kept.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/** A type's serializer, built on first use with the given thread-safety mode. */
public final class LazyValue implements Lazy<KSerializer<?>> {
    private final Lazy<KSerializer<?>> lazy;

    public LazyValue(LazyThreadSafetyMode mode, Function0<? extends KSerializer<?>> initializer) {
        // With SYNCHRONIZED the initializer runs at most once; PUBLICATION may run it on several
        // threads but keeps one result.
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public KSerializer<?> getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
