/*
 * Checks that the consumer type and both window extension classes load through the given loader.
 * Only then does it ask the vendor's extensions for their layout component, so a device that lacks
 * them gets null.
 */
package app.bridge

import adapters.ConsumerBridge
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.layout.WindowLayoutComponent

/** Hands out the vendor's layout component only when its classes and the consumer type load through [loader]. */
class LayoutComponentProvider(private val loader: ClassLoader, private val bridge: ConsumerBridge) {

    fun layoutComponent(): WindowLayoutComponent? {
        if (!canUseLayoutComponent()) return null
        return try {
            WindowExtensionsProvider.getWindowExtensions().windowLayoutComponent
        } catch (e: UnsupportedOperationException) {
            null
        }
    }

    private fun canUseLayoutComponent(): Boolean =
        bridge.consumerClass() != null &&
            loads("androidx.window.extensions.WindowExtensionsProvider") &&
            loads("androidx.window.extensions.layout.WindowLayoutComponent")

    /**
     * NoClassDefFoundError is caught as well, because a class can be found yet fail to link.
     */
    private fun loads(className: String): Boolean = try {
        loader.loadClass(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoClassDefFoundError) {
        false
    }
}
