/*
 * Queues posted messages and hands each one, in registration order, to active observers whose
 * owners are at least STARTED. A message that no observer takes stays in messages until an
 * observer's activate drains it.
 */
package app.observable;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MessageBus {
    public final LinkedHashSet observers;
    public List messages;
    public final boolean sticky;

    public final void post(Object obj) {
        this.messages = CollectionsKt.plus(this.messages, obj);
        LinkedHashSet<ObserverBase> observable = this.observers;
        for (ObserverBase observerBase : observable) {
            boolean delivered = false;
            if (observerBase.active) {
                // Every observer in the set must be a MessageLifecycleObserver, or this cast
                // throws; observers whose owners fell below STARTED are deactivated instead of
                // served.
                if (!((MessageLifecycleObserver) observerBase).owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    observerBase.setActive(false);
                } else {
                    observerBase.bus.messages = CollectionsKt.minus(observerBase.bus.messages, obj);
                    observerBase.callback.invoke(obj);
                    delivered = true;
                }
            }
            if (delivered) {
                if (this.sticky) {
                    continue;
                } else {
                    // A non-sticky bus stops at the first delivery: with active, started observers
                    // A then B, only A gets the message.
                    return;
                }
            }
        }
    }

    public MessageBus(boolean z) {
        this.sticky = z;
        this.messages = CollectionsKt.emptyList();
        this.observers = new LinkedHashSet();
    }
}
