package ui

/** A short message shown to the user over the current screen. */
class Message(val text: CharSequence)
