package store;

import audio.PlaybackState;
import audio.service.PlayerState;
import audio.service.Track;
import cache.CacheHolder;
import dispatchers.CacheDispatcher;
import modes.GuideMode;

/**
 * The playback of the audio guide, as the mini player follows it. The holder is there from the
 * start, so that a mini player made before any guide plays still gets each later state.
 */
public final class CacheManager {
    public static volatile CacheHolder holder = new CacheHolder(new CacheDispatcher());

    private CacheManager() {
    }

    /** Hands the player's new state on to the holder's dispatcher, if there is one. */
    public static void publish(PlayerState state) {
        CacheHolder current = holder;
        if (current != null && current.dispatcher instanceof CacheDispatcher) {
            ((CacheDispatcher) current.dispatcher).publish(toPlaybackState(state));
        }
    }

    /**
     * No track is stopped; a track that plays is playing; a track held at or past its duration is
     * completed; any other held track is paused.
     */
    public static PlaybackState toPlaybackState(PlayerState state) {
        Track track = state.track;
        if (track == null) {
            return new PlaybackState(null, state.duration, state.position, false, GuideMode.STOPPED);
        }
        int status;
        if (state.playing) {
            status = GuideMode.PLAYING;
        } else if (state.duration != null && state.position != null && state.position >= state.duration) {
            status = GuideMode.COMPLETED;
        } else {
            status = GuideMode.PAUSED;
        }
        PlaybackState.Item item = new PlaybackState.Item(track.title, track.image);
        return new PlaybackState(item, state.duration, state.position, state.playing, status);
    }
}
