/*
 * Runs one import-flow action, chosen by actionKind: 0 and 2 close the flow, 1 reloads it, and 3
 * records a header click and opens a localized contact screen with IMPORT_PASS origin. Any other
 * value shows the ticket information dialog.
 */
package app.pass

import com.eltadex.esight.R

import config.AppContext
import config.ContactOrigin
import controls.DialogButton
import screens.ContactUsScreen
import services.Tracking

class ScreenAction(
    private val owner: ImportPassFlow,
    private val actionKind: Int
) : () -> Unit {

    override fun invoke() {
        when (actionKind) {
        0 -> run {
        owner.close()
    }
        1 -> run {
        owner.reload()
    }
        2 -> run {
        owner.close()
    }
        3 -> {
            Tracking.client().trackClick("header")
            val strings = AppContext.strings
            owner.open(
                ContactUsScreen(
                    strings.get(R.string.settings_contactUs),
                    owner.model.contactUrl,
                    ContactOrigin.IMPORT_PASS,
                    strings.language()
                )
            )
        }
        else -> run {
        val strings = AppContext.strings
        // The dialog has a single localized OK button whose handler does nothing, and it passes
        // null in the last argument.
        owner.dialogPresenter.showDialog(
                strings.get(R.string.ticket_information_title),
                strings.get(R.string.ticket_information_paragraph1),
                true,
                DialogButton(strings.get(R.string.generic_ok)) { },
                null
            )
    }
    }
    }
}
