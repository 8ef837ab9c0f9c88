/*
 * Immutable snapshot of one POI row's playback: whether its track is the current one, whether it
 * is playing, and an optional progress pair. PoiViewModel starts each row at (false, false, null),
 * and onCommandTap branches on isCurrent, then on playing.
 */
package dradezo;

import kotlin.Pair;

public final class PlaybackState {
    public final boolean isCurrent;
    public final boolean playing;
    public final Pair progress;

    public PlaybackState(boolean isCurrent, boolean playing, Pair progress) {
        this.isCurrent = isCurrent;
        this.playing = playing;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackState)) {
            return false;
        }
        PlaybackState playbackState = (PlaybackState) obj;
        if (this.isCurrent != playbackState.isCurrent || this.playing != playbackState.playing || !kotlin.jvm.internal.Intrinsics.areEqual(this.progress, playbackState.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0 and a null progress as 0; for example isCurrent true, playing
        // false and no progress give (1 * 31 + 0) * 31 + 0 = 961.
        int playingBit = 1;
        int currentBit = this.isCurrent ? 1 : 0;
        int result = currentBit * 31;
        int playingValue = this.playing ? 1 : 0;
        if (playingValue == 0) {
            playingBit = playingValue;
        }
        int combined = (result + playingBit) * 31;
        Pair progress = this.progress;
        return combined + (progress == null ? 0 : progress.hashCode());
    }

    @Override
    public final String toString() {
        return "State(isCurrent=" + this.isCurrent + ", playing=" + this.playing + ", progress=" + this.progress + ")";
    }
}
