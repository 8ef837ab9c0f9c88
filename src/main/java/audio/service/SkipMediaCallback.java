/*
 * Handles skip-next and skip-previous from the media session by moving the proxy held in
 * ActiveProxy.proxy one queue item forward or back. Each handler does nothing when no proxy is
 * active, the last state has no track, or the player reports no item in that direction.
 */
package audio.service;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ExoPlayer;

import audio.state.ActiveProxy;

public final class SkipMediaCallback extends MediaSessionCompat.Callback {
    @Override
    public final void onSkipToNext() {
        AudioPlayerProxy proxyResolve = ActiveProxy.proxy;
        if (proxyResolve == null) {
            return;
        }
        Track current = proxyResolve.state.track;
        if (current != null) {
            // indexOf relies on Track.equals, which compares the uri supplier object. From index
            // 2, next calls seekToIndex(3) and previous calls seekToIndex(1).
            int currentIndex = proxyResolve.playlist.indexOf(current);
            ExoPlayer player = proxyResolve.getPlayer();
            boolean hasNext = player.hasNextMediaItem();
            if (!hasNext) {
                return;
            }
            int nextIndex = currentIndex + 1;
            proxyResolve.seekToIndex(nextIndex);
        }
    }

    @Override
    public final void onSkipToPrevious() {
        AudioPlayerProxy proxyResolve = ActiveProxy.proxy;
        if (proxyResolve == null) {
            return;
        }
        Track current = proxyResolve.state.track;
        if (current != null) {
            int currentIndex = proxyResolve.playlist.indexOf(current);
            ExoPlayer player = proxyResolve.getPlayer();
            boolean hasPrev = player.hasPreviousMediaItem();
            if (!hasPrev) {
                return;
            }
            int prevIndex = currentIndex - 1;
            proxyResolve.seekToIndex(prevIndex);
        }
    }
}
