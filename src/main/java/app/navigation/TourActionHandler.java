package app.navigation;

import ui.ViewContract;

/**
 * Adds no members of its own; everything comes from ViewContract.
 */
public interface TourActionHandler extends ViewContract {
}
