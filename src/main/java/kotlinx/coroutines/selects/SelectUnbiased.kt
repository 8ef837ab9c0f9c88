/*
 * Runs a select whose clauses builder registers on an UnbiasedSelectBuilderImpl, so clause order
 * gives no priority. A throw from builder is handed to the impl.
 */
package kotlinx.coroutines.selects

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend inline fun <R> selectUnbiased(crossinline builder: SelectBuilder<R>.() -> Unit): R = suspendCoroutineUninterceptedOrReturn { cont ->
    UnbiasedSelectBuilderImpl(cont).let { impl ->
        try {
            builder(impl)
        } catch (e: Throwable) {
            impl.handleBuilderException(e)
        }

        impl.initSelectResult()
    }
}
