package app.playback

import audio.service.AudioPlayerProxy
import audio.service.Track
import audio.state.proxy

/** The guide's player on the active audio player, made on first use as the audio guide's session does. */
object AudioSession {
    val player: GuidePlayer?
        get() = (proxy ?: audio.AudioSessionHolder.current()?.player)?.let { GuidePlayer(it) }
}

/** Plays the guide's tracks on the audio player behind it, its backend. */
class GuidePlayer(val backend: AudioPlayerProxy) {
    /** Whether the guide is heard: the player's volume is full, or muted. */
    var soundOn: Boolean
        get() = backend.getPlayer().volume > 0f
        set(value) {
            backend.getPlayer().volume = if (value) 1.0f else 0.0f
        }

    fun play() {
        backend.setPlaying(true)
    }

    /** Stops the track that plays; the callback, if any, runs once stopped. */
    fun stop(onStopped: (() -> Unit)?) {
        backend.setPlaying(false)
        onStopped?.invoke()
    }

    /** Replaces the tracks to play. */
    fun setQueue(tracks: List<Track>) {
        backend.setPlaylist(tracks)
    }
}
