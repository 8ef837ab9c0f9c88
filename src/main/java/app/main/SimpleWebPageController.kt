package app.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.binding.WebViewBinding as SimpleWebBinding

/** The view of a SimpleWebPage: its title, and links opened outside the app. */
class SimpleWebPageController(
    private val page: SimpleWebPage,
    activity: BaseActivity2,
    fragment: Fragment?,
    binding: SimpleWebBinding
) : MapDelegateBase(page, activity, fragment, binding) {
    val binding: SimpleWebBinding = binding

    init {
        // Page script reaches JsBridge through the global name "AnalyticsWebInterface", as with
        // the screen binder.
        binding.webView.addJavascriptInterface(JsBridge(page), "AnalyticsWebInterface")
    }

    override fun getProxy(): MapDelegate = page

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * An OpenViewData opens its url in the app that handles it; intent: urls are parsed as intents,
     * kept to browsable activities and to no component or selector of their own.
     */
    fun onStateChanged(state: Any?) {
        val url = (state as? OpenViewData)?.url ?: return
        val intent = if (url.startsWith("intent:")) {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.getStringExtra("browser_fallback_url")?.let {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
    }
}
