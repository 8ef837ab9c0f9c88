package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A component whose events (errors to show) go through an event bus.
 */
interface ScreenComponent {
    fun events(): Any
}

class EventBus {
    val queue = EventQueue()
}

class EventQueue {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}

data class ErrorEvent(val message: String?)
