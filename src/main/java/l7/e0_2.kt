package l7

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx-coroutines' state flow factory under the name its callers use. */
object e0_2 {
    @JvmStatic
    fun <T> d(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
