/*
 * An action callback that detaches a screen: it clears the controller's back-reference, the
 * holder's screen and the container's content, then releases the screen's binder.
 */
package app.notify

import app.functions.ActionCallback
import app.ui.ScreenController
import app.view.ScreenContainer

class CleanupAction(val screen: GeometryData, val mode: Int) : ActionCallback {
    override fun invoke() {
        when (mode) {
            0 -> cleanup()
            else -> cleanup()
        }
    }

    private fun cleanup() {
        val step = this.screen
        val controllerHolder = step.holder
        if (controllerHolder != null) {
            // The controller's holder link is cleared before the holder drops the controller, so
            // neither keeps pointing at the other.
            val controller = controllerHolder.screen as ScreenController?
            if (controller != null) {
                controller.holder = null
            }
            controllerHolder.screen = null
            val lifecycleHolder = controllerHolder.container as ScreenContainer
            lifecycleHolder.content = null
        }
        // This runs whether or not a holder was present, and a null binder is skipped.
        val binder = step.binder
        binder?.release()
    }
}
