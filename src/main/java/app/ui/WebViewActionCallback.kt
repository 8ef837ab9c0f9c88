/*
 * Applies WebView actions to the owner according to kind. 0 starts a pending navigation, 1 goes
 * back, 2 goes forward and 3 reloads. Any other kind evaluates a JavaScript string with a result
 * callback. Every branch casts the owner's webView to WebView and returns Unit.
 */
package app.ui

import android.webkit.CookieManager
import android.webkit.WebView

class WebViewActionCallback(
    val owner: WebViewBridge,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg0: Any?): Any? {
        when (kind) {
            0 -> {
                val nav = arg0 as PendingNav?

                owner.forceCallback = false
                // Stored even when null, so a null argument clears the pending request.
                owner.pendingRequest = nav

                if (nav != null) {
                    // When cookies must be cleared, the URL is not loaded here. CookieCallback
                    // gets the navigation and owner once removal finishes. Otherwise the optional
                    // (url, value) cookie is set before the URL loads.
                    if ((nav as UrlNav).clearCookies)
                        CookieManager.getInstance().
                            removeAllCookies(CookieCallback(nav, owner))
                    else {
                        nav.cookie?.let { cookie ->
                            CookieManager.getInstance().setCookie(
                                    cookie.first as String?, cookie.second as String?)
                        }

                        (nav as? UrlNav)?.let { urlNav ->
                            (owner.webView as WebView).loadUrl(urlNav.url)
                        }
                    }
                }
            }
            1 -> {
                val nav = arg0 as BackNav?

                nav?.let {
                    // Back moves through the page history when it can, and onExit runs only at its
                    // start. The stored backNav is cleared either way.
                    if ((owner.webView as WebView).canGoBack()) {
                        (owner.webView as WebView).goBack()
                    } else {
                        nav.onExit?.invoke()
                    }

                    (owner.proxy as WebViewState).backNav = null
                }
            }
            2 -> {
                navigate(arg0 as Unit)
            }
            3 -> {
                navigate(arg0 as Unit)
            }
            else -> {
                (arg0 as Pair<*, *>).let { (text, callback) ->
                    owner.evaluateJs(text as String, callback as (Any?) -> Any?)
                }
            }
        }

        return Unit
    }

    /**
     * Kind 2 goes forward; kind 3, and any other kind that reaches here, reloads.
     */
    fun navigate(unit: Unit) {
        owner.run {
            when (kind) {
                2 -> (webView as WebView).goForward()
                else -> (webView as WebView).reload()
            }
        }
    }
}
