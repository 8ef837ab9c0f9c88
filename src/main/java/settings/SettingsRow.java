/*
 * Marker type for settings rows that adds nothing to ViewState.
 */
package settings;

import app.ui.ViewState;

public interface SettingsRow extends ViewState {
}
