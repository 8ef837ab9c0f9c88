/*
 * Marker interface combining the view-state type, with no members of its own.
 */
package app.pass;

import app.ui.ViewState;

public interface BookingContract extends ViewState {
}
