package app.busmap;

import ui.ScreenView;

/**
 * Marker with no members. BusLinesViewModel returns its mode 0 screen as this type.
 */
public interface BusLinesEndpoint extends ScreenView {
}
