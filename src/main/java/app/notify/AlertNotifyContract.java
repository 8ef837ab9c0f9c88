/*
 * Marker view-state type with no members; NotifyAlertViewModel.getItem returns the detail screen
 * as it.
 */
package app.notify;

import app.ui.ViewState;

public interface AlertNotifyContract extends ViewState {
}
