package holders

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds one value as a flow, null until set. */
class StateHolder {
    val state: MutableStateFlow<Any?> = MutableStateFlow(null)
}
