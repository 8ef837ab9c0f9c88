package app.ui

/** An event a component sends to its view, such as an error to show. */
open class AppEvent(val message: String?)
