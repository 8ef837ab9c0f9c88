/*
 * A suspend block that casts the screen's view model to NotifyAlertViewModel and calls refresh on
 * its refresher.
 */
package app.notify

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AwaitCoroutine(fragment: GeometryData) : suspend (CoroutineScope) -> Unit {
    val screen: GeometryData = fragment

    /**
     * The completion argument is dropped and only fragment is kept.
     */
    constructor(fragment: GeometryData, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val refresher = (this.screen.viewModel as NotifyAlertViewModel).refresher
        refresher.refresh()
    }
}
