/*
 * Process-wide singleton holding one LruCache capped at twenty entries.
 */
package cache;

import androidx.collection.LruCache;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public final LruCache cache = new LruCache(20);
}
