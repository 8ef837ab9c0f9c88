/*
 * Handles credentials for an HTTP auth challenge. If either the username or the password is null,
 * it asks the owner to prompt again; otherwise it passes both to the handler.
 */
package app.ui

import android.webkit.HttpAuthHandler
import android.webkit.WebView

class HttpAuthCallback(
    val owner: HttpAuthOwner,
    val webView: WebView,
    val authHandler: HttpAuthHandler?,
    val host: String?,
    val realm: String?
) : (String?, String?) -> Unit {
    override fun invoke(username: String?, password: String?) {
        if (username == null || password == null) {
            owner.showAuthPrompt(webView, authHandler, host, realm)
        } else {
            authHandler?.proceed(username, password)
        }
    }
}
