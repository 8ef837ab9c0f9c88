package app.busmap;

import ui.ComponentView;

public interface StopPoiEndpoint extends ComponentView {
}
