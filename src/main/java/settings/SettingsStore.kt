package settings

/** A screen's settings part, disposed with the screen. */
interface SettingsStore {
    fun dispose()
}
