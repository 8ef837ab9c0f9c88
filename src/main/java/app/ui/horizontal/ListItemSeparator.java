/*
 * Marker view state for list item separators; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface ListItemSeparator extends ViewState{
}
