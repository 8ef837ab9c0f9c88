package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The app's user events, for whoever collects them; the oldest are dropped past the buffer. */
object AppEvents {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = flow

    suspend fun publish(event: Any) {
        flow.emit(event)
    }
}
