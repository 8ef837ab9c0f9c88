package app.observable;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashSet;
import java.util.List;

import lists.EmptyGeometry;
import lists.LoaderBinding;

public final class MessageBus {
    public final LinkedHashSet observers;
    public List messages;
    public final boolean sticky;

    public final void post(Object obj) {
        // Queued first; a receiving observer removes it, so an undelivered message waits for the
        // next activate.
        this.messages = LoaderBinding.plus(this.messages, obj);
        LinkedHashSet<ObserverBase> observable = this.observers;
        for (ObserverBase observerBase : observable) {
            boolean delivered = false;
            if (observerBase.active) {
                if (!((MessageLifecycleObserver) observerBase).owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    observerBase.setActive(false);
                } else {
                    observerBase.bus.messages = LoaderBinding.minus(observerBase.bus.messages, obj);
                    observerBase.callback.invoke(obj);
                    delivered = true;
                }
            }
            // A non-sticky bus stops after the first delivery, so one started observer consumes
            // the message. A sticky bus hands it to every active, started observer.
            if (delivered) {
                if (this.sticky) {
                    continue;
                } else {
                    return;
                }
            }
        }
    }

    public MessageBus(boolean z) {
        this.sticky = z;
        this.messages = EmptyGeometry.items;
        this.observers = new LinkedHashSet();
    }
}
