/*
 * Marker interface that adds nothing to ViewCallbacks; SplashProxy implements it.
 */
package app.main;

import app.ui.ViewCallbacks;

public interface ViewProxy extends ViewCallbacks {
}
