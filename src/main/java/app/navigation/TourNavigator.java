/*
 * Adds no members to ViewState; it only marks a type.
 */
package app.navigation;

import app.ui.ViewState;

public interface TourNavigator extends ViewState {
}
