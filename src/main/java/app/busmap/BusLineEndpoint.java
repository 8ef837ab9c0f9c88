/*
 * Empty marker interface; implementers are ViewState values with no extra members.
 */
package app.busmap;

import app.ui.ViewState;

public interface BusLineEndpoint extends ViewState {
}
