/*
 * Keeps the registered listeners of each activity and pushes window layouts to them through each
 * listener's own executor. register delivers the current layout at once, refresh resends the
 * layout of one activity to its listeners, and unregister removes by callback identity. Without an
 * adapter, every delivery is a layout with no features. The copy-on-write list lets refresh
 * iterate a snapshot while registrations change.
 */
package compat

import android.app.Activity
import app.bridge.WindowLayoutInfo
import backends.Backend
import functional.Listener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

/** Backend over the sidecar [adapter]; without one, every activity gets a layout with no features. */
class CompatBackend(val adapter: CompatAdapter?) : Backend {

    private class Registration(val activity: Activity, val executor: Executor, val callback: Listener)

    private val registrations = CopyOnWriteArrayList<Registration>()

    override fun register(activity: Activity, executor: Executor, callback: Listener) {
        registrations.add(Registration(activity, executor, callback))
        val info = adapter?.layoutInfo(activity) ?: WindowLayoutInfo(emptyList())
        /**
         * Delivery goes through the listener's executor, whatever thread called register.
         */
        executor.execute { callback.accept(info) }
    }

    override fun unregister(callback: Listener) {
        // Identity match: removes every registration of this callback, for all activities.
        registrations.removeAll { it.callback === callback }
    }

    /** Sends the current layout of [activity] to each listener registered for it. */
    fun refresh(activity: Activity) {
        val info = adapter?.layoutInfo(activity) ?: WindowLayoutInfo(emptyList())
        for (registration in registrations) {
            // Activities are compared by identity, so only listeners registered for this very
            // instance get the layout.
            if (registration.activity === activity) {
                registration.executor.execute { registration.callback.accept(info) }
            }
        }
    }

    companion object {
        /**
         * Volatile, so an instance set on one thread is seen by the others.
         */
        @Volatile
        @JvmStatic
        var instance: CompatBackend? = null

        @JvmField val lock = ReentrantLock()
    }
}
