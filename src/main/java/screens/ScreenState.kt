package screens

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a screen is shown and whether it is loading. */
class ScreenState {
    val visible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
