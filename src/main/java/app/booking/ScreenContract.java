/*
 * Marker interface tying a screen to ViewState; it declares no members of its own.
 */
package app.booking;

import app.ui.ViewState;

public interface ScreenContract<B> extends ViewState {
}
