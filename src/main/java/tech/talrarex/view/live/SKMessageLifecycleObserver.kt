/*
 * Applies the same state check to a MessageLifecycleObserver on every lifecycle event. Destroyed
 * removes it from the bus's observers and unregisters this observer, STARTED or later calls
 * activate, and lower states deactivate it.
 */
package tech.talrarex.view.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.observable.MessageLifecycleObserver

class SKMessageLifecycleObserver(val holder: MessageLifecycleObserver) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)  // Invoked for every event
    fun onAny() {
        val lifecycleState = holder.owner.lifecycle.currentState

        if (lifecycleState == Lifecycle.State.DESTROYED) {
            holder.setActive(false);
            holder.bus.observers.remove(holder);
            holder.owner.lifecycle.removeObserver(this);
        } else if (lifecycleState >= Lifecycle.State.STARTED) {
            holder.activate();
        } else {
            holder.setActive(false);
        }
    }

}
