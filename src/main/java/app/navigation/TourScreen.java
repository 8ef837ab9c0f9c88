/*
 * Adds no members to ViewState; PoiWalkingTourItem implements it.
 */
package app.navigation;

import app.ui.ViewState;

public interface TourScreen extends ViewState {
}
