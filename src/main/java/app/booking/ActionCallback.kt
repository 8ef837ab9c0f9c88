/*
 * Routes a one-argument callback result by the kind fixed at construction. Kind 0 treats the
 * target as an ItemProxy and pops the cache stack to root. Any other kind writes the Boolean
 * result into an ItemBinder's checked state.
 */
package app.booking

import app.cache.CacheHolder
import app.main.WebPagePresenter
import dradezo.ItemBinder
import kotlin.jvm.functions.Function1
import callbacks.Function1Callback

internal class ActionCallback(target: Any?, kind: Int) : Function1Callback {
    private val target: Any? = target
    private val kind: Int = kind

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val response = result as WebPagePresenter
                val owner = target as ItemProxy
                CacheHolder.popToRoot(owner)
            }

            else -> {
                val value = result as Boolean
                val binder = target as ItemBinder
                binder.setChecked(value)
            }
        }
    }
}
