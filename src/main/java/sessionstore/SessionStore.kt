package sessionstore

/** A playback session: its controller, and a refresh of what it shows. */
interface StoredSession {
    val controller: Any?
    fun refresh()
}

object SessionStore {
    @JvmStatic
    @Volatile
    var current: StoredSession? = null
}
