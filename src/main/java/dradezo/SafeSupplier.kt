/*
 * Calls the wrapped supplier and shapes its result by kind. Kind 0 discards the result and returns
 * Unit, and kind 1 resolves a DeferredValue and passes other Values through. Kind 2 copies an
 * Iterable into a List, and any other kind casts the result to List.
 */
package dradezo

import javax.net.ssl.SSLPeerUnverifiedException
import values.DeferredValue
import values.Value

class SafeSupplier(val kind: Int, val supplier: () -> Any?) : (() -> Any?) {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            supplier.invoke()
            Unit
        }
        1 -> {
            val value = supplier.invoke() as Value
            if (value is DeferredValue) value.resolve() else value
        }
        2 -> (supplier.invoke() as Iterable<*>).toList()
        // An unverified TLS peer yields an empty list instead of an exception
        else -> try { supplier.invoke() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
    }
}
