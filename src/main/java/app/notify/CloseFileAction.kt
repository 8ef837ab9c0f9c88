/*
 * An action callback that, when invoked, passes its screen to ScreenController.dispose and keeps
 * no other state.
 */
package app.notify

import app.functions.ActionCallback
import app.ui.ScreenController
import app.ui.ViewModelBase

/** Closes the file viewer's screen. */
class CloseFileAction(private val screen: ViewModelBase) : ActionCallback {
    override fun invoke() {
        ScreenController.dispose(screen)
    }
}
