/*
 * Ties a value callback to a lifecycle owner. If the owner is already started, the observer is
 * activated and catches up at once. It then registers its lifecycle observer with the owner.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import tech.talrarex.view.live.SKLiveDataLifecycleObserver;

public final class LifecycleBoundObserver extends ObserverWrapper {
    public final LifecycleOwner owner2;
    public final SKLiveDataLifecycleObserver lifecycleObserver;

    public LifecycleBoundObserver(DelegatedValue observable, LifecycleOwner owner, Function1 function1) {
        super(observable, function1);
        this.owner2 = owner;
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            setActive(true);
            // lastVersion starts at -1, so a fresh observer of a value still at version 0 receives
            // the current data immediately.
            if (lastVersion < observable.version) {
                function1.invoke(observable.data);
                lastVersion = observable.version;
            }
        }
        this.lifecycleObserver = new SKLiveDataLifecycleObserver(this);
        owner.getLifecycle().addObserver(lifecycleObserver);
    }
}
