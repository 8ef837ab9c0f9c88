package app.busmap;

import app.ui.ViewState;

public interface ListLinesScreenContract extends ViewState {
}
