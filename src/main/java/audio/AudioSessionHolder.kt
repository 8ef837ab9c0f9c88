package audio

import session.AudioSession

/** The audio guide's session on the active player; null while no player was made. */
object AudioSessionHolder {
    @JvmField
    var session: AudioSession? = null

    /** The session on the active player, made on first use. */
    @JvmStatic
    fun current(): AudioSession? {
        val proxy = audio.state.proxy ?: return session
        val existing = session
        if (existing != null && existing.player === proxy) return existing
        return AudioSession(proxy).also { session = it }
    }
}
