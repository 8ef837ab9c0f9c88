package app.busmap;

import ui.ScreenView;

/**
 * Marker with no members. BusLinesViewModel returns every non-zero-mode screen as this type.
 */
public interface ThematicEndpoint extends ScreenView {
}
