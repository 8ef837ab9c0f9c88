package ui

/** Holds the provider of the app's screens, set once the start-up routing runs. */
object ScreenRegistry {
    var provider: Any? = null
}
