package screens

import kotlinx.coroutines.flow.MutableSharedFlow
import ui.Message

/** A screen that reports errors as messages. */
interface ScreenViewModel {
    val errorMessage: MutableSharedFlow<Message>
}
