package app.ui;

/** The view contract: what a component hands to the views that show it. */
public interface ViewState {
}
