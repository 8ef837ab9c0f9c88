package collections;

import java.util.Map;

/** The shared empty map. */
public final class EmptyMapSingleton {
    public static final Map INSTANCE = EmptyMap.INSTANCE;

    private EmptyMapSingleton() {
    }
}
