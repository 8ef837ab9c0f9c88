package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import functions.Function1Callback;

import tech.talrarex.view.live.SKMessage$LifecycleOwnerObserver$lifecycleOwnerObserver$1;

public final class MessageLifecycleObserver extends ObserverBase {
    public final SKMessage$LifecycleOwnerObserver$lifecycleOwnerObserver$1 lifecycleObserver;
    public final LifecycleOwner owner;

    public MessageLifecycleObserver(MessageBus messageBus, LifecycleOwnerWrapper lifecycleOwnerWrapper, Function1Callback function1) {
        super(messageBus, function1);
        this.owner = lifecycleOwnerWrapper;
        // Activating on an already-started owner immediately drains messages queued before this
        // observer existed.
        if (lifecycleOwnerWrapper.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activate();
        }
        this.lifecycleObserver = new SKMessage$LifecycleOwnerObserver$lifecycleOwnerObserver$1(this);
        // Registered on the wrapper's own DestroyAwareLifecycle, which forwards to the delegate
        // lifecycle.
        lifecycleOwnerWrapper.lifecycle.addObserver(lifecycleObserver);
    }
}
