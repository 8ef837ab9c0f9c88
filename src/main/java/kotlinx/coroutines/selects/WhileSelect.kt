/*
 * Repeats a select until the chosen clause yields false. Each pass builds a fresh
 * SelectBuilderImpl, so clauses are registered anew every time.
 */
package kotlinx.coroutines.selects

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@ExperimentalCoroutinesApi
suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    var shouldContinue: Boolean
    do {
        shouldContinue = suspendCoroutineUninterceptedOrReturn { cont ->
            SelectBuilderImpl(cont).let { impl ->
                try {
                    builder(impl)
                } catch (e: Throwable) {
                    // The exception goes to the impl instead of escaping, so it ends that pass's
                    // select.
                    impl.handleBuilderException(e)
                }

                impl.getResult()
            }
        }
    } while (shouldContinue)
}
