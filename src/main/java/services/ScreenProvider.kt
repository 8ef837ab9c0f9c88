package services

/** The app's screen provider, registered in ScreenRegistry at start-up. */
object ScreenProvider
