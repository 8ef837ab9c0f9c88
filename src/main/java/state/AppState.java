package state;

/** App-wide flags that screens read back when they refresh. */
public final class AppState {
    private static final AppState instance = new AppState();

    private boolean hasItems;

    public static AppState getInstance() {
        return instance;
    }

    public boolean getHasItems() {
        return hasItems;
    }

    public void setHasItems(boolean hasItems) {
        this.hasItems = hasItems;
    }
}
