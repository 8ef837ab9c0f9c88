package app.busmap;

import app.ui.ViewState;

/**
 * The bus map's bottom card of a POI, as the item holder hands it out.
 */
public interface BusMapScreen extends ViewState {
}
