/*
 * Marker view-state type with no members, implemented by NotifyEmptyScreen.
 */
package app.notify;

import app.ui.ViewState;

public interface EmptyNotifyContract extends ViewState {
}
