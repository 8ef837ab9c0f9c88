/*
 * View model for a titled web page. It creates a WebSession for the URL and wraps the session's
 * web view in a SimpleWebPage controller wired to callbacks on this presenter. It then sets a full
 * page config on the web view. getItem exposes the controller, and dispose releases the session
 * before the base class.
 */
package app.main;

import app.bridge.SwitchLambda;
import app.startup2.AuthService;
import app.startup2.ServiceLocator;
import app.ui.ViewModelBase;
import app.ui.ViewState;
import app.ui.WebPageConfig;
import app.ui.WebViewHolder;
import app.ui.WebViewProvider;
import app.ui.WebViewWrapper;

import app.ui.WebSession;

import callbacks.Function1Callback;

public class WebPagePresenter extends ViewModelBase {
    public final SimpleWebPage webController;

    public final WebSession session;
    public final ItemProxyCompact listener;

    public WebPagePresenter(String title, String url, kotlin.jvm.functions.Function1 callback, String onBackNavigationRequested) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");

        // This first config carries no listeners. A second config with listeners is set on the web
        // view at the end of the constructor.
        this.session = new WebSession(
                new WebViewProvider(new WebPageListener(this, 1)),
                new WebPageConfig(url, null, null, 62)
        );

        AuthService authService = ServiceLocator.authService;
        // The session content must be a WebViewWrapper, since it is cast to one below; another
        // type throws ClassCastException.
        WebViewHolder webView = (WebViewHolder) this.session.content;
        ItemProxyCompact proxy = new ItemProxyCompact(this, 3);

        ItemProxyCompact callback$1 = new ItemProxyCompact(this, 4);
        ItemProxyCompact callback$2 = new ItemProxyCompact(this, 5);
        SwitchLambda onSwitchRequested = new SwitchLambda(1, callback, this);

        // Dereferences the shared auth service, so construction fails with a NullPointerException
        // if it is unset.
        authService.getClass();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
        this.webController = new SimpleWebPage(this, (WebViewWrapper) webView, onBackNavigationRequested, proxy, callback$1, callback$2, onSwitchRequested, title);

        this.listener = new ItemProxyCompact(this, 2);

        this.webController.setCallback(new ItemProxyCompact(this, 0));

        WebPageListener pageListener = new WebPageListener(this, 0);
        ItemProxyCompact proxyListener = new ItemProxyCompact(this, 1);
        WebPageConfig pageConfig = new WebPageConfig(url, pageListener, proxyListener, 52);

        WebViewWrapper wrapper = (WebViewWrapper) webView;
        wrapper.getClass();

        kotlin.reflect.KProperty property = WebViewWrapper.delegatedProperties[0];
        wrapper.configDelegate.setValue(property, pageConfig);
    }

    @Override
    public final ViewState getItem() {
        // Returns the controller typed as app.ui.ViewState, not the app.main.ViewState class of
        // the same name.
        return this.webController;
    }

    @Override
    public final void dispose() {
        this.session.dispose();
        super.dispose();
    }
}
