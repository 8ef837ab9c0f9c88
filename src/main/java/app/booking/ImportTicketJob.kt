/*
 * Imports a ticket through the lines state using the stored credentials and reports the outcome to
 * the user. Success and Imported both post a PassSnackbar(true) to the main UI channel. Cancelled,
 * Expired and Redeemed each show a localized error on the owner's view and send the same text to
 * form-error tracking. Failed uses the message carried by the result for both.
 */
package app.booking

import app.city.ServiceLocator
import app.pass.PassSnackbar
import app.startup2.MediaHolder
import app.ticket.Cancelled
import app.ticket.Expired
import app.ticket.Failed
import app.ticket.Imported
import app.ticket.ImportResult
import app.ticket.Redeemed
import app.ticket.Success
import app.ui.Dispatcher
import app.ui.UiChannels
import com.eltadex.esight.R
import com.eltadex.esight.states.RootStateHolder

internal class ImportTicketJob(owner: LoaderBinding, username: String, password: String) {
    private val owner: LoaderBinding = owner
    private val username: String = username
    private val password: String = password

    /**
     * Suspends while the import runs, so it must be called from a coroutine, as
     * ReservationLookupAction does.
     */
    suspend fun run() {
        // The cast throws ClassCastException unless the owner's state is a SettingsState, so in
        // that case no import is attempted.
        val snapshot = owner.state as SettingsState
        val result = RootStateHolder.getRootState().linesState
            .importTicket(username, password) as ImportResult

        when (result) {
            is Success -> Dispatcher.send(UiChannels.main, PassSnackbar(true))

            is Imported -> {
                Dispatcher.send(UiChannels.main, PassSnackbar(true))
            }

            is Cancelled -> {
                (owner.view as GeometryData).setErrorMessage(
                    MediaHolder.media.getString(R.string.import_error_cancelled)
                )
                // The error text is looked up a second time here, so the view and tracking get the
                // same string.
                ServiceLocator.getPreferences().trackFormError(
                    MediaHolder.media.getString(R.string.import_error_cancelled)
                )
            }

            is Expired -> {
                (owner.view as GeometryData).setErrorMessage(
                    MediaHolder.media.getString(R.string.import_error_expired)
                )
                ServiceLocator.getPreferences().trackFormError(
                    MediaHolder.media.getString(R.string.import_error_expired)
                )
            }

            is Redeemed -> {
                (owner.view as GeometryData).setErrorMessage(
                    MediaHolder.media.getString(R.string.import_error_redeemed)
                )
                ServiceLocator.getPreferences().trackFormError(
                    MediaHolder.media.getString(R.string.import_error_redeemed)
                )
            }

            is Failed -> {
                (owner.view as GeometryData).setErrorMessage(result.message)
                ServiceLocator.getPreferences().trackFormError(result.message)
            }
        }
    }
}
