package app.ui;

/** Tags the proxies of screen views. */
public interface ViewCallbacks {
}
