package events

import kotlinx.coroutines.flow.MutableSharedFlow
import ui.Message

/** Messages a screen shows once, such as errors. */
object MessageEvent {
    /** Hands the text to the screen's message stream; it is dropped when nothing can take it. */
    @JvmStatic
    fun emit(messages: MutableSharedFlow<Message>, text: String) {
        messages.tryEmit(Message(text))
    }
}
