/*
 * Reads the fold and hinge features of an activity's window from a sidecar provider, found by
 * reflection when the adapter is built. isValid checks that the methods used here exist.
 * layoutInfo fetches the device posture and the window's display features, and feature turns each
 * one into a FoldingFeature, dropping any whose type, posture or bounds do not fit. A reflective
 * failure in layoutInfo gives a layout with no features instead of an exception.
 */
package compat

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import app.bridge.FoldingFeature
import app.bridge.HardwareFoldingFeature
import app.bridge.WindowLayoutInfo

/** Reads window layouts through the vendor's sidecar library, reached by reflection since it is not bundled. */
class CompatAdapter(context: Context) {

    /**
     * Null when the provider class or its factory method is missing or cannot be linked; every
     * later call then returns early.
     */
    private val sidecar: Any? = try {
        // getSidecarImpl is static, hence the null receiver.
        Class.forName(PROVIDER_CLASS).getMethod("getSidecarImpl", Context::class.java).invoke(null, context)
    } catch (e: ReflectiveOperationException) {
        null
    } catch (e: LinkageError) {
        null
    }

    /** Whether the sidecar is there and has every method this adapter calls. */
    fun isValid(): Boolean {
        val impl = sidecar ?: return false
        return try {
            val type = impl.javaClass
            type.getMethod("getDeviceState")
            type.getMethod("getWindowLayoutInfo", android.os.IBinder::class.java)
            // The listener hooks are matched by name only, whatever their parameters.
            type.methods.any { it.name == "onWindowLayoutChangeListenerAdded" } &&
                type.methods.any { it.name == "onWindowLayoutChangeListenerRemoved" }
        } catch (e: NoSuchMethodException) {
            false
        }
    }

    /** The activity's current layout; no features when the window is not attached yet or the sidecar fails. */
    fun layoutInfo(activity: Activity): WindowLayoutInfo {
        val impl = sidecar ?: return WindowLayoutInfo(emptyList())
        return try {
            // A window that is not attached yet has no token, so the layout has no features.
            val token = activity.window?.attributes?.token ?: return WindowLayoutInfo(emptyList())
            val type = impl.javaClass
            val deviceState = type.getMethod("getDeviceState").invoke(impl)
            // A null device state gives posture 0, which matches neither known posture, so feature
            // then drops every feature of this layout.
            val posture = deviceState?.javaClass?.getField("posture")?.getInt(deviceState) ?: 0
            val info = type.getMethod("getWindowLayoutInfo", android.os.IBinder::class.java).invoke(impl, token)
            // A null list gives no features.
            val features = info?.javaClass?.getField("displayFeatures")?.get(info) as List<*>?
            WindowLayoutInfo(features.orEmpty().mapNotNull { feature(it, posture) })
        } catch (e: ReflectiveOperationException) {
            WindowLayoutInfo(emptyList())
        }
    }

    private fun feature(feature: Any?, posture: Int): FoldingFeature? {
        if (feature == null) return null
        val bounds = feature.javaClass.getMethod("getRect").invoke(feature) as Rect? ?: return null
        // A type other than TYPE_FOLD or TYPE_HINGE drops the feature.
        val type = when (feature.javaClass.getMethod("getType").invoke(feature) as Int) {
            TYPE_FOLD -> FoldingFeature.Type.FOLD
            TYPE_HINGE -> FoldingFeature.Type.HINGE
            else -> return null
        }
        // The posture is the device's, not the feature's, so one posture decides the state of
        // every feature in the layout.
        val state = when (posture) {
            POSTURE_HALF_OPENED -> FoldingFeature.State.HALF_OPENED
            POSTURE_OPENED -> FoldingFeature.State.FLAT
            else -> return null
        }
        // A feature whose constructor throws IllegalArgumentException is dropped instead of
        // failing the whole layout.
        return try {
            HardwareFoldingFeature(bounds, type, state)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        /**
         * CompatHelper also reads this constant to find the sidecar's version.
         */
        const val PROVIDER_CLASS = "androidx.window.sidecar.SidecarProvider"
        private const val TYPE_FOLD = 1
        private const val TYPE_HINGE = 2
        private const val POSTURE_HALF_OPENED = 2
        private const val POSTURE_OPENED = 3
    }
}
