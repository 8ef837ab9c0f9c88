/*
 * Marker view-state type with no members, implemented by NotifyScreen and returned by getItem for
 * kind 0.
 */
package app.notify;

import app.ui.ViewState;

public interface NotifyContract extends ViewState {
}
