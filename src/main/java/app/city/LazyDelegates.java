package app.city;

import i6.a_2;
import t6.l_2;

/**
 * Both delegates are built when this class loads, from LazyInitializers.
 */
public abstract class LazyDelegates {

    public static final l_2 cityLookupLazy = a_2.V0(LazyInitializers.cityLookupInitializer);

    public static final l_2 cityIndexLazy = a_2.V0(LazyInitializers.cityIndexInitializer);
}
