package store;

import cache.CacheHolder;

/** The playback of the guide that runs, set while one runs; null otherwise. */
public final class CacheManager {
    public static volatile CacheHolder holder;

    private CacheManager() {
    }
}
