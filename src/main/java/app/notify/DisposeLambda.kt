/*
 * A no-argument lambda that passes its file viewer model to ScreenController.dispose when invoked.
 */
package app.notify

import app.notify.FileViewerViewModel as ScreenModel
import app.ui.ScreenController

class DisposeLambda(val model: ScreenModel, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> ScreenController.dispose(this.model)
            else -> ScreenController.dispose(this.model)
        }
    }
}
