package overlay

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

enum class OverlayRequest { OPEN, CLOSE }

/** Requests to the overlay, kept until collected (the oldest are dropped past the buffer). */
class RequestQueue {
    private val flow = MutableSharedFlow<OverlayRequest>(extraBufferCapacity = 16)
    val events: SharedFlow<OverlayRequest> get() = flow

    fun send(request: OverlayRequest) {
        flow.tryEmit(request)
    }
}

object OverlayHost {
    @JvmField val requests = RequestQueue()
}
