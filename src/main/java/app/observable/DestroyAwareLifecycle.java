/*
 * Forwards observer registration to a parent lifecycle while letting a local destroyed flag
 * override the state it reports.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.internal.Intrinsics;

public final class DestroyAwareLifecycle extends Lifecycle {
    public final Lifecycle delegate;
    public boolean destroyed;

    public DestroyAwareLifecycle(Lifecycle parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.delegate = parent;
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.delegate.addObserver(observer);
    }

    @Override
    public final Lifecycle.State getCurrentState() {
        // Once destroyed is true the state reads DESTROYED whatever the parent says, so the
        // isAtLeast(STARTED) checks made through this lifecycle fail.
        return this.destroyed ? Lifecycle.State.DESTROYED : this.delegate.getCurrentState();
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.delegate.removeObserver(observer);
    }
}
