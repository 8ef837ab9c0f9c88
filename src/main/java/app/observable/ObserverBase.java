package app.observable;

import functions.Function1Callback;

import lists.LoaderBinding;

public abstract class ObserverBase {
    public boolean active;
    public final MessageBus bus;
    public final Function1Callback callback;

    /**
     * Becomes active before draining, then delivers every queued message in order, removing each
     * from messages.
     */
    public final void activate() {
        setActive(true);
        MessageBus messageBus = this.bus;
        for (Object obj : messageBus.messages) {
            messageBus.messages = LoaderBinding.minus(messageBus.messages, obj);
            this.callback.invoke(obj);
        }
    }

    public final void setActive(boolean z) {
        if (this.active != z) {
            this.bus.getClass();
        }
        this.active = z;
    }

    public ObserverBase(MessageBus messageBus, Function1Callback function1) {
        this.bus = messageBus;
        this.callback = function1;
    }
}
