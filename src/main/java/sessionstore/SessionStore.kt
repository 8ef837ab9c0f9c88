package sessionstore

import audio.AudioSessionHolder
import session.AudioSession

/** The audio guide's current session, if one was made. */
object SessionStore {
    @JvmStatic
    val current: AudioSession? get() = AudioSessionHolder.session
}
