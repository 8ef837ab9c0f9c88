package app.di

/** The settings a fresh install starts with: none set. */
object SettingsDefaults {
    val initial: Map<String, Any?> = emptyMap()
}
