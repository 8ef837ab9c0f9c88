package app.notify;

import app.ui.ScreenState;

/**
 * Marker; NotifyAlertViewModel casts its screen to this when kind is 0.
 */
public interface NotifyContract extends ScreenState {
}
