package app.ui

import android.webkit.HttpAuthHandler
import android.webkit.WebView

/** Asks the user for a web page's HTTP credentials. */
interface HttpAuthOwner {
    fun showAuthPrompt(webView: WebView, authHandler: HttpAuthHandler?, host: String?, realm: String?)
}
