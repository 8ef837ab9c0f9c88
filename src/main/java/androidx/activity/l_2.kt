package androidx.activity

import functional.Listener
import kotlinx.coroutines.channels.SendChannel

/** Listener whose [kind] selects what a value is handed to; kind 1 sends it into a channel. */
class l_2(private val owner: Any?, private val kind: Int) : Listener {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            1 -> if (value != null) (owner as SendChannel<Any>).trySend(value)
        }
    }
}
