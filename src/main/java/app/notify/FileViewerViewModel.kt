/*
 * Builds one FileViewerScreen at construction, wired to the snack bar and to a close action that
 * disposes this view model.
 */
package app.notify

import app.ui.ViewModelBase
import app.ui.ViewState
import app.ui.widget.SnackBarHolder
import java.io.File

/** Shows an alert's downloaded attachment; closing takes the screen away. */
class FileViewerViewModel(val file: File) : ViewModelBase() {
    private val snackBarHolder = SnackBarHolder()
    private val screen = FileViewerScreen(this, snackBarHolder.snackBar, file, CloseFileAction(this))

    override fun getItem(): ViewState = screen

    /**
     * The snack bar holder is freed before the base release.
     */
    override fun release() {
        snackBarHolder.release()
        super.release()
    }
}
