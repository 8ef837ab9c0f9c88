package app.richtext

/** A piece of styled text. */
data class SKSpan(val text: String, val format: Format2)
