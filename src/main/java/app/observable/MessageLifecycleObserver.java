/*
 * Binds a message callback to a bus and a lifecycle owner. Constructing it while the owner is
 * started activates it, which drains any pending messages. Its lifecycle observer is registered on
 * the wrapper's lifecycle.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import tech.talrarex.view.live.SKMessageLifecycleObserver;

public final class MessageLifecycleObserver extends ObserverBase {
    public final SKMessageLifecycleObserver lifecycleObserver;
    public final LifecycleOwner owner;

    public MessageLifecycleObserver(MessageBus messageBus, LifecycleOwnerWrapper lifecycleOwnerWrapper, Function1 function1) {
        super(messageBus, function1);
        // MessageBus.post reads this owner to decide whether to deliver a message or to deactivate
        // the observer.
        this.owner = lifecycleOwnerWrapper;
        if (lifecycleOwnerWrapper.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            activate();
        }
        this.lifecycleObserver = new SKMessageLifecycleObserver(this);
        lifecycleOwnerWrapper.lifecycle.addObserver(lifecycleObserver);
    }
}
