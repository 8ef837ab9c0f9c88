/*
 * Marker view-state type for audio-guide items; PresenterHolder.getItem casts kind 0 content to
 * it.
 */
package dradezo;

import app.ui.ViewState;

public interface AudioScreen extends ViewState {
}
