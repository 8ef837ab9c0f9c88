/*
 * Marker view state for line separators; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface ListLineSeparator extends ViewState {
}
