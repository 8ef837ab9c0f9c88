/*
 * Stand-in for the missing audio session that the audio guide and the walking tour drive: it
 * shares the active AudioPlayerProxy, takes the player's state and its tracks' durations through
 * ValueForwarder, and starts the playback service when playback starts.
 */
package app.state

import android.content.Context
import android.content.Intent
import app.observable.DelegatedValue
import audio.service.AudioPlayerProxy
import audio.service.Track
import audio.service.ValueForwarder
import audio.state.proxy
import com.eltadex.esight.android.AudioService

class CacheOwner(val context: Context) {
    /** The player's last PlayerState. */
    val indexHolder = DelegatedValue(null)

    /** The known duration of each track, in ms. */
    val mapHolder = DelegatedValue(emptyMap<Track, Long>())

    val player: AudioPlayerProxy = proxy ?: AudioPlayerProxy(context).also { proxy = it }

    init {
        player.stateListener = ValueForwarder(this, 0)
        player.errorListener = ValueForwarder(this, 1)
    }

    fun setTracks(tracks: List<Track>) {
        player.setPlaylist(tracks)
    }

    /** Playing starts the service first, so it keeps the audio and its notification in the background. */
    fun setPlaying(playing: Boolean) {
        if (playing) {
            context.startService(Intent(context, AudioService::class.java))
        }
        player.setPlaying(playing)
    }
}
