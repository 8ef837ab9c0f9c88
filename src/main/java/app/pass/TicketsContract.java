/*
 * Marker interface that adds nothing to the view-state type.
 */
package app.pass;

import app.ui.ViewState;

public interface TicketsContract extends ViewState {
}
