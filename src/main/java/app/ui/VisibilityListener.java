package app.ui;

/** The component behind a screen: told when its screen is shown and hidden. */
public interface VisibilityListener {
    void onResume();

    void onPause();
}
