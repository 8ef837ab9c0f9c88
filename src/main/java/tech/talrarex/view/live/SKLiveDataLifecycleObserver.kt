/*
 * Ties a LifecycleBoundObserver to its owner's lifecycle by checking the current state on every
 * event. Destroyed detaches it from the live data's observers and from the lifecycle. STARTED or
 * later activates it and delivers data newer than it has seen, and lower states deactivate it.
 */
package tech.talrarex.view.live

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.observable.LifecycleBoundObserver

class SKLiveDataLifecycleObserver(val holder: LifecycleBoundObserver) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)  // Invoked for every event
    fun onAny() {

            val lifecycleState = holder.owner2.lifecycle.currentState
            val liveData = holder.owner

            if (lifecycleState == Lifecycle.State.DESTROYED) {
                holder.setActive(false);
                liveData.observers.remove(holder);
                holder.owner2.lifecycle.removeObserver(this);
            } else if (lifecycleState >= Lifecycle.State.STARTED) {
                holder.setActive(true);
                // Example: lastVersion 2 with version 3 delivers data once and records 3; later
                // events at version 3 deliver nothing.
                if (holder.lastVersion < liveData.version) {
                    holder.callback.invoke(liveData.data)
                    holder.lastVersion = liveData.version
                }
            } else {
                holder.setActive(false);
            }
        }
}
