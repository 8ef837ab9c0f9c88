/*
 * Marker view state for line item separators; it declares no members.
 */
package app.ui.horizontal;

import app.ui.ViewState;

public interface ListLineItemSeparator extends ViewState{
}
