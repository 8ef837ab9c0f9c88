package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a web page component shows: the url, the callback given each loaded page's title, and the
 * action run when going back leaves the page's history. The last argument is the mask of the
 * optional arguments the callers left to their defaults.
 */
public final class WebPageConfig {
    public final String url;
    public final Function1 onTitle;
    public final Function0 onExit;

    public WebPageConfig(String url, Function1 onTitle, Function0 onExit, int defaults) {
        this.url = url;
        this.onTitle = onTitle;
        this.onExit = onExit;
    }
}
