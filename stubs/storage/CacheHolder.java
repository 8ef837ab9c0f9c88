/*
 * Stand-in for the missing holder of the audio players' shared download cache: ExoPlayer allows
 * one SimpleCache per folder, so the first one built is kept here for the later players.
 */
package storage;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class CacheHolder {
    public static SimpleCache simpleCache;

    private CacheHolder() {
    }
}
