package app.ui

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.observable.DelegatedValue
import app.observable.MessageBus
import app.web.ClickedUri
import kotlin.reflect.KProperty

/** A request to go back in the page's history; with none left, [onExit] runs. */
class ListenerState(@JvmField val onExit: (() -> Unit)?)

/** What the page's view is asked to do: go back, go forward (primary), reload (secondary). */
class WebScreenModel {
    @JvmField
    val listenerStateValue = DelegatedValue<Any?>(null)

    var listenerState: ListenerState?
        get() = listenerStateValue.data as ListenerState?
        set(value) = listenerStateValue.setValue(value)

    @JvmField
    val primaryEvent = MessageBus(false)

    @JvmField
    val secondaryEvent = MessageBus(false)
}

/** The web page component: shows the configured page in a WebView, and hands tapped links to [onUrlClick]. */
class WebViewWrapper(
    private val onUrlClick: (Any?) -> Any?,
    config: WebPageConfig,
    @JvmField val model: WebScreenModel
) : WebViewHolder {
    @JvmField
    val configDelegate = DelegatedValue(config)

    var config: WebPageConfig
        get() = configDelegate.getValue(delegatedProperties[0]) as WebPageConfig
        set(value) = configDelegate.setValue(delegatedProperties[0], value)

    @SuppressLint("SetJavaScriptEnabled")
    fun bindWebView(activity: BaseActivity2, fragment: Fragment?, webView: WebView): BaseItemBinder =
        BaseItemBinder(this, activity, fragment, webView).apply {
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // A link the handler takes (it answers true) is not loaded in the page.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                    onUrlClick(ClickedUri(request.url.toString())) == true

                override fun onPageFinished(view: WebView, url: String?) {
                    config.onTitle?.invoke(view.title.orEmpty())
                }
            }
            var loadedUrl: String? = null
            observe(configDelegate) { value ->
                val url = (value as WebPageConfig).url
                if (url != null && url != loadedUrl) {
                    loadedUrl = url
                    webView.loadUrl(url)
                }
            }
            observe(model.listenerStateValue) { value ->
                val state = value as ListenerState? ?: return@observe Unit
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    (state.onExit ?: config.onExit)?.invoke()
                }
                Unit
            }
            observe(model.primaryEvent) { webView.goForward() }
            observe(model.secondaryEvent) { webView.reload() }
        }

    fun release() {}

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(WebViewWrapper::config)
    }
}

/** Makes web page components whose tapped links go to [onUrlClick]. */
class WebViewProvider(private val onUrlClick: (Any?) -> Any?) {
    fun create(config: WebPageConfig): WebViewWrapper = WebViewWrapper(onUrlClick, config, WebScreenModel())
}

/** A web page component and its model, made from a provider and a first config. */
class WebSession(provider: WebViewProvider, config: WebPageConfig) {
    @JvmField
    val content: WebViewWrapper = provider.create(config)

    @JvmField
    val model: WebScreenModel = content.model

    fun dispose() {
        content.release()
    }
}

/** Screen actions that web pages take. */
object PresenterActions {
    @JvmStatic
    fun dismiss(screen: ViewModelBase) {
        screen.close()
    }
}
