/*
 * Runs an action on a DialogScreen, picked by kind. Kind 0 closes the screen however it is shown,
 * and any other kind calls its action.
 */
package app.navigation

import app.dialogs.DialogScreen
import app.sheet.BottomSheetPresenter
import app.ui.ScreenNode

class SheetDismisser(private val kind: Int, private val sheet: DialogScreen) : () -> Unit {
    override fun invoke() {
        // A bottom sheet takes precedence, and the dialog is only dismissed when there is no sheet
        // host. If there is neither, an IllegalStateException is thrown.
        when (kind) {
            // Close the screen whether it is shown as a bottom sheet or as a dialog
            0 ->
                sheet.sheetHost?.also {
                    (it.content as ScreenNode?)?.host = null
                    // The content's host link is cleared first, then both the sheet host and its
                    // presenter drop the content.
                    it.content = null
                    (it.presenter as BottomSheetPresenter).shownContent = null
                } ?: sheet.dialog?.dismiss() ?: throw IllegalStateException(
                    "This ${DialogScreen::class.simpleName} is not currently displayed as a BottomSheet or Dialog"
                )
            else -> {
                sheet.action()
            }
        }
    }
}
