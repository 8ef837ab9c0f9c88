/*
 * Marker view state for city selector items; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface CitySelectorItem extends ViewState{
}
