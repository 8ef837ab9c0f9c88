package holders

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes value holders that their views follow. */
object StateHolders {
    @JvmStatic
    fun <T> wrap(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
