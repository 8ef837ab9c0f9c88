/*
 * Clears the current media session, if there is one: removes its title and queue, pauses the
 * player, marks the session finished and sets the player's volume back to 1.0.
 */
package app.navigation;

import audio.MediaSessionController;

import media.MediaSessions;

import audio.service.AudioPlayerProxy;
import audio.service.PlaybackController;

public final class AudioPlaybackReset {
    public static void resetPlayer() {
        MediaSessionController stopMediaOnExit = MediaSessions.current;
        if (stopMediaOnExit != null) {
            stopMediaOnExit.setTitle(null);
            PlaybackController sharedAudioPlayer = stopMediaOnExit.player;
            ((AudioPlayerProxy) sharedAudioPlayer).setPlaying(false);
            stopMediaOnExit.setQueue(kotlin.collections.EmptyList.INSTANCE);
            stopMediaOnExit.finished = true;
            ((AudioPlayerProxy) sharedAudioPlayer).getPlayer().setVolume(1.0f);
        }
    }
}
