package audio.service;

import com.google.android.exoplayer2.ExoPlayer;

import java.util.List;

/**
 * The shared audio player as the guide's media session drives it: play or pause, the tracks to
 * play and the player under it.
 */
public interface PlaybackController {
    void setPlaying(boolean playing);

    void setPlaylist(List<Track> tracks);

    ExoPlayer getPlayer();
}
