/*
 * Empty marker interface extending ViewState with no members.
 */
package app.busmap;

import app.ui.ViewState;

public interface StopPoiEndpoint extends ViewState {
}
