/*
 * Wraps two initializers in Kotlin lazy values; each runs on the first getValue call, and its
 * result is reused afterwards.
 */
package app.city;

import kotlin.Lazy;

public abstract class LazyDelegates {

    public static final Lazy cityLookupLazy = kotlin.LazyKt.lazy(LazyInitializers.cityLookupInitializer);

    public static final Lazy cityIndexLazy = kotlin.LazyKt.lazy(LazyInitializers.cityIndexInitializer);
}
