package app.messaging

import audio.AudioSessionHolder
import audio.service.Track
import session.AudioSession

/** Where the audio guide shows what it waits for: the session's message, over an emptied track list. */
object MessengerRegistry {
    val messenger: Messenger?
        get() = AudioSessionHolder.current()?.let { Messenger(it) }

    class Messenger(private val session: AudioSession) {
        fun showLoading(message: String?) {
            session.setMessage(message)
        }

        fun hideLoading(tracks: List<Track>) {
            session.setTracks(tracks)
        }
    }
}
