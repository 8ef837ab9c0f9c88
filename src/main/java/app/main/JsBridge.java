package app.main;

import android.webkit.JavascriptInterface;

import logging.Log2;

public final class JsBridge {
    public final SimpleWebPage proxy;

    @JavascriptInterface
    public final void logEvent(String name, String jsonParams) {
        i6.a_2.Z(name, "name");
        i6.a_2.Z(jsonParams, "jsonParams");

        Log2.instance.log("logEvent:".concat(name));
        this.proxy.sendFirebaseAnalytics.invoke(name, jsonParams);
    }

    @JavascriptInterface
    public final void setUserProperty(String name, String value) {
        i6.a_2.Z(name, "name");

        Log2.instance.log("setUserProperty:".concat(name));
        this.proxy.setUserProperty.invoke(name, value);
    }

    public JsBridge(SimpleWebPage pproxy) {
        i6.a_2.Z(pproxy, "proxy");

        this.proxy = pproxy;
    }
}
