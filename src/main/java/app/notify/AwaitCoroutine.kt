package app.notify

import kotlinx.coroutines.CoroutineScope

class AwaitCoroutine(fragment: GeometryData) : suspend (CoroutineScope) -> Unit {
    val screen: GeometryData = fragment
    override suspend fun invoke(scope: CoroutineScope) {
        // The screen's view model must be a NotifyAlertViewModel, or this cast throws.
        val refresher = (this.screen.viewModel as NotifyAlertViewModel).refresher
        refresher.refresh()
    }
}
