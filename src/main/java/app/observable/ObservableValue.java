/*
 * Holds a value with a version counter and pushes each change to active, started observers that
 * have not yet seen that version.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableValue {
    public Object data;
    public final LinkedHashSet observers;
    public int version;

    public final void dispatchValue(int i, Object obj) {
        LinkedHashSet<ObserverWrapper> observable = this.observers;
        for (ObserverWrapper observerWrapper : observable) {
            if (observerWrapper.active) {
                if (!((LifecycleBoundObserver) observerWrapper).owner2.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    observerWrapper.setActive(false);
                } else if (observerWrapper.lastVersion < i) {
                    observerWrapper.callback.invoke(obj);
                    observerWrapper.lastVersion = i;
                }
            }
        }
    }

    public ObservableValue(Object obj) {
        this.observers = new LinkedHashSet();
        this.data = obj;
        // The observer set is still empty here, so this dispatch delivers nothing.
        dispatchValue(this.version, obj);
    }

    public final void setValue(Object obj) {
        // areEqual handles null on either side; an equal value leaves the version unchanged and
        // notifies no one.
        if (!Intrinsics.areEqual(obj, this.data)) {
            this.version++;
            this.data = obj;
            dispatchValue(version, obj);
        }
    }
}
