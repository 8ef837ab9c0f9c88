package app.ui

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

/** A web view's proxy: with a WebView (WebViewProxy) or without one (NoViewWebProxy). */
abstract class WebProxy : BaseItem()

abstract class WebViewProxy : WebProxy()

/** A request to the web view, waiting for its page to load. */
open class PageRequest

/**
 * Loads a URL, optionally after clearing the cookies or setting one (url, value); once loaded,
 * [onTitle] gets the page title and [javascript] runs.
 */
class UrlPageRequest(
    @JvmField val url: String,
    @JvmField val onTitle: ((String?) -> Unit)? = null,
    @JvmField val javascript: String? = null,
    val clearCookies: Boolean = false,
    val cookie: Pair<String?, String?>? = null,
) : PageRequest()

typealias PendingNav = PageRequest

typealias UrlNav = UrlPageRequest

/** A request to go back; [onExit] runs when there is no page to go back to. */
class BackNav(val onExit: (() -> Unit)?)

/** The proxy state that holds the back request. */
interface WebViewState {
    var backNav: BackNav?
}

/** Loads the request's URL once the cookies are cleared. */
class CookieCallback(val nav: UrlPageRequest, val owner: WebViewBridge) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
        nav.cookie?.let { CookieManager.getInstance().setCookie(it.first, it.second) }
        (owner.webView as WebView).loadUrl(nav.url)
    }
}

/** Hands the script's result to the callback. */
class JsResultCallback(val callback: ((Any?) -> Any?)?) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        callback?.invoke(value)
    }
}
