package audio

import android.support.v4.media.MediaMetadataCompat
import audio.service.AudioPlayerProxy
import audio.service.PlaybackController
import audio.service.Track

/** The guide's media session on the shared player: its title, its tracks, and whether it ended. */
class MediaSessionController(@JvmField val player: PlaybackController) {
    /** Set once the guide has ended; the session is then left as it is. */
    @JvmField
    var finished = false

    /** The title shown for the session, as its media metadata. */
    var title: String? = null
        set(value) {
            field = value
            val builder = MediaMetadataCompat.Builder()
            if (value != null) builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, value)
            (player as? AudioPlayerProxy)?.mediaSession?.setMetadata(builder.build())
        }

    /** Replaces the tracks to play; the list holds tracks only. */
    @Suppress("UNCHECKED_CAST")
    fun setQueue(tracks: List<*>) {
        finished = false
        player.setPlaylist(tracks as List<Track>)
    }
}
