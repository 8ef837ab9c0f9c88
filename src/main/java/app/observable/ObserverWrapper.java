/*
 * Tracks, for each observer of an ObservableValue, whether it is active and the last version it
 * has received.
 */
package app.observable;

import kotlin.jvm.functions.Function1;

public abstract class ObserverWrapper {
    public boolean active;
    public final Function1 callback;
    public int lastVersion;
    public final ObservableValue owner;

    public final void setActive(boolean z) {
        if (this.active != z) {
            this.owner.getClass();
        }
        this.active = z;
    }

    public ObserverWrapper(DelegatedValue observable, Function1 function1) {
        this.owner = observable;
        this.callback = function1;
        // Starting at -1 marks even version 0 as unseen.
        this.lastVersion = -1;
    }
}
