package app.binding;

import app.ui.ViewState;

/** The view contract of a list's image button row. */
public interface ItemHost extends ViewState {
}
