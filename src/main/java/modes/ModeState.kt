package modes

import kotlinx.coroutines.flow.MutableStateFlow

/** The current [Mode], as a flow; mode 2 until changed. */
class ModeState {
    val mode: MutableStateFlow<Mode> = MutableStateFlow(Mode(2))
}
