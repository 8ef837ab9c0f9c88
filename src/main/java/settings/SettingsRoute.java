/*
 * Marker type: a ViewState with no members of its own.
 */
package settings;

import app.ui.ViewState;

public interface SettingsRoute extends ViewState {
}
