package app.web

/** A link the user tapped in a web page. */
class ClickedUri(@JvmField val url: String)
