package audio

import session.AudioSession

/** The audio guide's session on the active player. */
object AudioSessionHolder {
    @JvmField
    var session: AudioSession? = null

    /** The session on the active player, made on first use; the first session makes the shared player. */
    @JvmStatic
    fun current(): AudioSession? {
        val proxy = audio.state.proxy
            ?: audio.service.AudioPlayerProxy(app.richtext.resolveInstance(context.AppContexts.INSTANCE, android.content.Context::class.java) as android.content.Context)
                .also { audio.state.proxy = it }
        val existing = session
        if (existing != null && existing.player === proxy) return existing
        return AudioSession(proxy).also { session = it }
    }
}
