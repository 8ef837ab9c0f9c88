/*
 * An action callback whose mode picks its behaviour. Mode 0 launches LoadAttachmentCoroutine on
 * the screen, with CallbackLambda(step, 7) as the completion callback. Any other mode detaches the
 * screen: it clears the controller, holder and container links, then releases the binder.
 */
package app.notify

import app.dradezo.actions.CallbackLambda
import app.functions.ActionCallback
import app.ui.ScreenController
import app.ui.launchTask
import app.view.ScreenContainer

class ScopeAction(val screen: GeometryData, val mode: Int) : ActionCallback {
    override fun invoke() {
        when (mode) {
            0 -> dispatch()
            else -> dispatch()
        }
    }

    /**
     * invoke calls this for every mode, and the mode is tested again here.
     */
    fun dispatch() {
        when (mode) {
            0 -> {
                val step = this.screen
                // Downloads the alert's attachment and opens it
                step.launchTask(
                    onComplete = CallbackLambda(step, 7),
                    block = LoadAttachmentCoroutine(step)
                )
            }
            else -> {
                val step = this.screen
                val fragmentHolder = step.holder
                // Without a holder, only the binder release below runs.
                if (fragmentHolder != null) {
                    // The controller's back-reference is cleared before the holder drops the
                    // controller.
                    val activityHolder = fragmentHolder.screen as ScreenController?
                    if (activityHolder != null) {
                        activityHolder.holder = null
                    }
                    fragmentHolder.screen = null
                    val lifecycleHolder = fragmentHolder.container as ScreenContainer
                    lifecycleHolder.content = null
                }
                val binder = step.binder
                binder?.release()
            }
        }
    }
}
