package app.busmap;

import ui.ComponentView;

/**
 * Marker interface with no members. It only tags a ComponentView.
 */
public interface BusLineEndpoint extends ComponentView {
}
