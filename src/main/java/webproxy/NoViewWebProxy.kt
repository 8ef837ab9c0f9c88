package webproxy

import app.ui.WebProxy

/** A web proxy with no WebView of its own. */
abstract class NoViewWebProxy : WebProxy()
