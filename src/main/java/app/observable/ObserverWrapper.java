package app.observable;

import functions.Function1Callback;

public abstract class ObserverWrapper {
    public boolean active;
    public final Function1Callback callback;
    public int lastVersion;
    public final ObservableValue owner;

    public final void setActive(boolean z) {
        if (this.active != z) {
            this.owner.getClass();
        }
        this.active = z;
    }

    public ObserverWrapper(DelegatedValue observable, Function1Callback function1) {
        this.owner = observable;
        this.callback = function1;
        // -1 is below the starting version 0, so the first value counts as new.
        this.lastVersion = -1;
    }
}
