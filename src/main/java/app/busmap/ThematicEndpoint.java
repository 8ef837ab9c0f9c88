/*
 * Empty marker interface; ListLinesScreen is cast to it.
 */
package app.busmap;

import app.ui.ViewState;

public interface ThematicEndpoint extends ViewState {
}
