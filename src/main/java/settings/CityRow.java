/*
 * Marker type for city list rows that adds nothing to ViewState.
 */
package settings;

import app.ui.ViewState;

public interface CityRow extends ViewState {
}
