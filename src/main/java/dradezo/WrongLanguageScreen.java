package dradezo;

import app.ui.ViewState;

/**
 * Marker for kind 1 content; RouteScreen casts its header content to it.
 */
public interface WrongLanguageScreen extends ViewState {
}
