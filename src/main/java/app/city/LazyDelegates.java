package app.city;

import i6.a_2;
import kotlin.Lazy;

/**
 * Both delegates are built when this class loads, from LazyInitializers.
 */
public abstract class LazyDelegates {

    public static final Lazy cityLookupLazy = a_2.V0(LazyInitializers.cityLookupInitializer);

    public static final Lazy cityIndexLazy = a_2.V0(LazyInitializers.cityIndexInitializer);
}
