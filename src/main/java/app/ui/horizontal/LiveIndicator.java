/*
 * Marker view state for live indicators; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface LiveIndicator extends ViewState {
}
