/*
 * Adapts the vendor layout component to the app's backend. The first callback of an activity
 * subscribes once through the consumer bridge, and later callbacks join that subscription. Each
 * vendor update is translated to the app's layout info and passed to every callback of that
 * activity through its executor. unregister drops a callback and removes the vendor subscription
 * once its activity has none left. Both maps share one lock, and each activity's set has its own
 * monitor.
 */
package extensions

import adapters.ConsumerBridge
import android.app.Activity
import android.graphics.Rect
import androidx.window.extensions.layout.WindowLayoutComponent
import app.bridge.FoldingFeature
import app.bridge.HardwareFoldingFeature
import app.bridge.WindowLayoutInfo
import backends.Backend
import functional.Listener
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import androidx.window.extensions.layout.FoldingFeature as VendorFoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo as VendorLayoutInfo

/**
 * Backend over the vendor's layout component: one vendor listener per activity, whose updates go to
 * every listener registered for that activity.
 */
class ExtensionLayoutBackend(
    private val component: WindowLayoutComponent,
    private val bridge: ConsumerBridge,
) : Backend {

    private val lock = ReentrantLock()
    private val byActivity = HashMap<Activity, ActivityListeners>()
    /**
     * A reverse index, so that unregister, which gets only the callback, can find its activity.
     */
    private val activityOf = HashMap<Listener, Activity>()

    override fun register(activity: Activity, executor: Executor, callback: Listener) {
        lock.withLock {
            val existing = byActivity[activity]
            // An activity that already has a subscription: the callback joins its set and gets the
            // last layout at once.
            if (existing != null) {
                existing.add(executor, callback)
                activityOf[callback] = activity
                return
            }
            val listeners = ActivityListeners()
            byActivity[activity] = listeners
            activityOf[callback] = activity
            listeners.add(executor, callback)
            // The token is kept for removal later; values that are not vendor layout info are
            // ignored.
            listeners.token = bridge.addConsumer(component, "addWindowLayoutInfoListener", activity) { value ->
                if (value is VendorLayoutInfo) listeners.accept(translate(value))
            }
        }
    }

    override fun unregister(callback: Listener) {
        lock.withLock {
            // An unknown or already removed callback returns here, so unregistering twice does
            // nothing.
            val activity = activityOf.remove(callback) ?: return
            val listeners = byActivity[activity] ?: return
            listeners.remove(callback)
            if (listeners.isEmpty()) {
                byActivity.remove(activity)
                // With a null token, nothing is removed from the vendor.
                listeners.token?.let { bridge.removeConsumer(component, "removeWindowLayoutInfoListener", it) }
            }
        }
    }

    private fun translate(info: VendorLayoutInfo): WindowLayoutInfo {
        // Only folding features that translate are kept, so the list can be empty.
        val features = info.displayFeatures.mapNotNull { feature ->
            if (feature is VendorFoldingFeature) translate(feature) else null
        }
        return WindowLayoutInfo(features)
    }

    private fun translate(feature: VendorFoldingFeature): FoldingFeature? {
        // A vendor type or state not listed here gives null, and the feature is dropped.
        val type = when (feature.type) {
            VendorFoldingFeature.TYPE_FOLD -> FoldingFeature.Type.FOLD
            VendorFoldingFeature.TYPE_HINGE -> FoldingFeature.Type.HINGE
            else -> return null
        }
        val state = when (feature.state) {
            VendorFoldingFeature.STATE_FLAT -> FoldingFeature.State.FLAT
            VendorFoldingFeature.STATE_HALF_OPENED -> FoldingFeature.State.HALF_OPENED
            else -> return null
        }
        val bounds: Rect = feature.bounds
        // Bounds that the constructor rejects drop this feature instead of failing the whole
        // update.
        return try {
            HardwareFoldingFeature(bounds, type, state)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The listeners of one activity and the last layout sent, which a newly added listener gets at once. */
    private class ActivityListeners {
        /**
         * Keyed by listener, so adding the same listener again replaces its executor; insertion
         * order sets the delivery order.
         */
        private val listeners = LinkedHashMap<Listener, Executor>()
        /**
         * Null until the first vendor update, so a listener added before then gets nothing at
         * once.
         */
        private var last: WindowLayoutInfo? = null
        var token: Any? = null

        @Synchronized
        fun add(executor: Executor, listener: Listener) {
            listeners[listener] = executor
            last?.let { info -> executor.execute { listener.accept(info) } }
        }

        @Synchronized
        fun remove(listener: Listener) {
            listeners.remove(listener)
        }

        @Synchronized
        fun isEmpty(): Boolean = listeners.isEmpty()

        /**
         * Synchronized, since the vendor callback calls this without holding the backend lock.
         */
        @Synchronized
        fun accept(info: WindowLayoutInfo) {
            last = info
            for ((listener, executor) in listeners) {
                executor.execute { listener.accept(info) }
            }
        }
    }
}
