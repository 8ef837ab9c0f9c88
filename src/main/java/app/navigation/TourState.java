/*
 * A ViewState subtype with no members of its own.
 */
package app.navigation;

import app.ui.ViewState;

public interface TourState extends ViewState {
}
