/*
 * Connects a web proxy to a WebView, or to no view at all through the NoViewWebProxy constructor,
 * and runs JavaScript in that view. When a page finishes loading, onPageLoaded compares its URL
 * with a UrlPageRequest. On a match, or when forceCallback is set, it clears pendingRequest,
 * passes the page title to the request's callback and evaluates the request's script.
 */
package app.ui;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import logging.Log2;
import webproxy.NoViewWebProxy;

public final class WebViewBridge extends BaseItemBinder {

    public boolean forceCallback = false;
    public Object pendingRequest;
    public Object webView;

    public WebViewBridge(WebViewProxy proxy, BaseActivity2 activity, Fragment androidFragment, WebView webView) {
        super(proxy, activity, androidFragment, webView);
        this.proxy = proxy;
        this.webView = webView;
    }

    /**
     * Runs the request's title callback and script once the loaded URL matches the requested one
     * (spaces encoded, optionally with a trailing slash), or always when forceCallback is set.
     */
    public static final void onPageLoaded(WebViewBridge bridge, PageRequest request, String url) {
        // The cast throws ClassCastException unless the request is a UrlPageRequest.
        UrlPageRequest loaded = (UrlPageRequest) request;
        String requestUrl = loaded.url;
        String encodedUrl;
        if (requestUrl != null) {
            encodedUrl = s9.o_2.O1(requestUrl, " ", "%20");
        } else {
            encodedUrl = null;
        }
        // A null request URL leaves encodedUrl null, and the second test then compares against the
        // string "null/". In that case only a null url, the literal "null/", or forceCallback lets
        // the callbacks run.
        if (kotlin.jvm.internal.Intrinsics.areEqual(url, encodedUrl) || kotlin.jvm.internal.Intrinsics.areEqual(url, encodedUrl + "/") || bridge.forceCallback) {
            bridge.pendingRequest = null;
            kotlin.jvm.functions.Function1 onTitle = loaded.onTitle;
            if (onTitle != null) {
                onTitle.invoke(((WebView) bridge.webView).getTitle());
            }
            String javascript = loaded.javascript;
            if (javascript != null) {
                ((WebView) bridge.webView).evaluateJavascript(javascript, null);
            }
        }
    }

    public WebViewBridge(NoViewWebProxy proxy, BaseActivity2 activity, Fragment androidFragment) {
        // Passes kotlin.Unit.INSTANCE to the base binder as the view and never assigns webView, so
        // that field stays null for this bridge.
        super(proxy, activity, androidFragment, kotlin.Unit.INSTANCE);
        this.proxy = proxy;
    }


    public final WebProxy proxy;


    public final void evaluateJs(String js, kotlin.jvm.functions.Function1 callback) {
        Log2.instance.log("evaluateJs " + js);
        ((WebView) webView).evaluateJavascript(js, new JsResultCallback(callback));
    }
}
