/*
 * Bridge object whose two annotated methods can be called from JavaScript in a WebView. Each
 * method logs the call name and forwards its arguments to a callback held by the given
 * SimpleWebPage.
 */
package app.main;

import android.webkit.JavascriptInterface;

import logging.Log2;

public final class JsBridge {
    public final SimpleWebPage proxy;

    @JavascriptInterface
    public final void logEvent(String name, String jsonParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonParams, "jsonParams");

        Log2.instance.log("logEvent:".concat(name));
        this.proxy.sendFirebaseAnalytics.invoke(name, jsonParams);
    }

    @JavascriptInterface
    public final void setUserProperty(String name, String value) {
        // Only name is checked, so value may arrive as null and is forwarded as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");

        Log2.instance.log("setUserProperty:".concat(name));
        this.proxy.setUserProperty.invoke(name, value);
    }

    public JsBridge(SimpleWebPage pproxy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pproxy, "proxy");

        this.proxy = pproxy;
    }
}
