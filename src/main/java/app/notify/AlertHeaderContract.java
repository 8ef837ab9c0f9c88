/*
 * Marker view-state type with no members; NotifyAlertViewModel casts its header content to it.
 */
package app.notify;

import app.ui.ViewState;

public interface AlertHeaderContract extends ViewState {
}
