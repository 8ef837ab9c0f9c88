package cache;

import adapter.ViewCallbackAdapter;

public final class SharedCache {
    /**
     * One shared instance, created when the class loads, so every caller sees the same adapter.
     */
    public static final SharedCache instance = new SharedCache();
    public final ViewCallbackAdapter cache = new ViewCallbackAdapter(20);
}
