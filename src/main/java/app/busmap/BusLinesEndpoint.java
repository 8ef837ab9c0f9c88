/*
 * Empty marker interface that only inherits ViewState.
 */
package app.busmap;

import app.ui.ViewState;

public interface BusLinesEndpoint extends ViewState {
}
