/*
 * A ViewState subtype that adds no members of its own.
 */
package app.navigation;

import app.ui.ViewState;

public interface TourActionHandler extends ViewState {
}
