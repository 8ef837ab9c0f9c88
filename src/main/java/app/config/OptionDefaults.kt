package app.config

import kotlinx.coroutines.flow.MutableStateFlow

/** The screen flags used when none are given. */
object OptionDefaults {
    @JvmField
    val current = MutableStateFlow(0)
}
