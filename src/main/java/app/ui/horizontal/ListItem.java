/*
 * Marker view state for list items; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface ListItem extends ViewState{
}
