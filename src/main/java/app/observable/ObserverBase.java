/*
 * Carries the active flag and callback shared by bus observers; activate marks the observer active
 * and replays the bus's pending messages.
 */
package app.observable;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

public abstract class ObserverBase {
    public boolean active;
    public final MessageBus bus;
    public final Function1 callback;

    public final void activate() {
        setActive(true);
        MessageBus messageBus = this.bus;
        // The loop walks the list taken at its start, while each minus builds a new list, so
        // removing items never disturbs the iteration.
        for (Object obj : messageBus.messages) {
            messageBus.messages = CollectionsKt.minus(messageBus.messages, obj);
            this.callback.invoke(obj);
        }
    }

    public final void setActive(boolean z) {
        if (this.active != z) {
            this.bus.getClass();
        }
        this.active = z;
    }

    public ObserverBase(MessageBus messageBus, Function1 function1) {
        this.bus = messageBus;
        this.callback = function1;
    }
}
