package app.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.ViewState
import app.observable.MessageBus
import app.ui.BaseActivity2
import app.ui.WebViewWrapper as ItemProxyCompact
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import androidx.viewbinding.ViewBinding
import app.ui.VisibilityListener
import com.eltadex.esight.R
import com.eltadex.esight.android.BaseActivity
import app.ui.binding.WebViewBinding as SimpleWebBinding
import app.ui.y

/**
 * Screen delegate for the simple_web layout; it holds the page title, skip-button text and the
 * navigation callbacks, and applies them to each controller created in createBinder.
 */
class SimpleWebPage(
    @JvmField val visibilityListener: VisibilityListener,
    val webPageFactory: ItemProxyCompact,
    val buttonText: String,
    val onBackNav: () -> Unit,
    val onForwardNav: () -> Unit,
    val onReload: () -> Unit,
    val onTapSkip: () -> Any?,
    val title: String
) : MapDelegate() {
    @JvmField
    val sendFirebaseAnalytics: (String, String) -> Unit = WebAnalytics::logEvent
    @JvmField
    val setUserProperty: (String, String?) -> Unit = WebAnalytics::setUserProperty
    val skipVisible: Boolean = true
    /**
     * One bus per page; every controller built by createBinder subscribes to it and receives its
     * values through onStateChanged.
     */
    val lifecycleObserver = MessageBus(false)

    override fun getLayoutId(): Int? = R.layout.simple_web

    override fun getActivityClass(): Class<*> =
        BaseActivity::class.java

    override fun getVisibilityListener(): VisibilityListener = visibilityListener

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): SimpleWebPageController {
        // The cast throws ClassCastException if the caller passes any other binding type.
        val binding = binding as SimpleWebBinding
        val controller = SimpleWebPageController(this, activity, fragment, binding)
        // The web view is bound through webPageFactory and kept among the controller's children.
        controller.children.add(webPageFactory.bindWebView(activity, fragment, binding.webView))

        val controllerBinding = controller.binding
        controllerBinding.btnSkip.text = buttonText

        // Throttled click handlers (500 ms) for the navigation buttons and the skip button.
        controllerBinding.btnBackNav.y(onBackNav, true, 500L)
        controllerBinding.btnForwardNav.y(onForwardNav, true, 500L)
        controllerBinding.btnRefresh.y(onReload, true, 500L)
        controllerBinding.btnSkip.y(onTapSkip, true, 500L)

        // skipVisible is fixed at true, so this always makes the skip button visible.
        controllerBinding.btnSkip.visibility = if (skipVisible) View.VISIBLE else View.INVISIBLE

        controller.setTitle(title)
        // Subscription happens last, after the buttons and title are set up.
        controller.observe(lifecycleObserver) { controller.onStateChanged(it) }
        return controller
    }

    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SimpleWebBinding {
        // The view is always inflated unattached, so adding it to the parent is handled below the
        // same way for both callers.
        val view: View = inflater.inflate(R.layout.simple_web, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this line throws.
            parent!!.addView(view)
        }
        val binding = SimpleWebBinding.bind(view)
        // Tag the root view with this page's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * Binds an existing view only; unlike inflateBinding, it leaves the root tag unchanged.
     */
    override fun bindView(view: View): SimpleWebBinding = SimpleWebBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): SimpleWebBinding =
        inflateBinding(inflater, parent, true)

    override fun inflate(inflater: LayoutInflater): SimpleWebBinding =
        inflateBinding(inflater, null, false)

    override fun release() {
        // The page's web resources are released through the same factory that bound them.
        webPageFactory.release()
    }

    /**
     * Unlike createBinder, this path applies no button handlers, title or bus subscription.
     */
    override fun createScreenBinder(activity: BaseActivity2, fragment: Fragment?, binding: ViewBinding): MapDelegateBase =
        FragmentBinder(this, activity, fragment, binding as SimpleWebBinding)
}
