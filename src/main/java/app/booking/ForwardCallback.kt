/*
 * Forwards a single callback value to a ScreenPresenter: kind 0 treats it as a Boolean that
 * enables or disables the button, any other kind as a String error message.
 */
package app.booking

import app.home.ScreenPresenter
import kotlin.jvm.functions.Function1

internal class ForwardCallback(owner: ScreenPresenter, kind: Int) : Function1<Any?, Unit> {
    private val owner: ScreenPresenter = owner
    private val kind: Int = kind

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val enabled = result as Boolean
                owner.setButtonEnabled(enabled)
            }

            else -> {
                val message = result as String
                owner.setErrorMessage(message)
            }
        }
    }
}
