/*
 * Runs one pass import as a suspend block: it records an import event, asks the current app state
 * to import by reference and last name, then acts on the result type. Success and already-imported
 * are handled the same way: they close the flow when closeOnImport is set, then show a
 * PassSnackbar built with false. Each failure kind instead puts its own localized message on the
 * import screen and reports that same text as a tracked error.
 */
package app.pass

import com.eltadex.esight.R
import com.eltadex.esight.states.AppStates

import config.AppContext

import kotlinx.coroutines.CoroutineScope

import results.ImportAlreadyDone
import results.ImportCancelled
import results.ImportExpired
import results.ImportFailed
import results.ImportRedeemed
import results.ImportSuccess
import services.Tracking
import ui.MainNavigator

class BookingLookup(
    private val owner: ImportPassFlow,
    private val reference: String,
    private val lastName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner

        Tracking.client().trackImport()
        // The when below has one branch per result type, six in all, and every branch either shows
        // the snackbar or sets an error.
        val result = AppStates.current().passes.importPass(reference, lastName)

        when(result) {
            is ImportSuccess -> {
                if(flow.closeOnImport) {
                    flow.close()
                }
                MainNavigator.showOverlay(PassSnackbar(false))
            }
            is ImportCancelled -> {
                // errorMessage is backed by a LiveValue in ImportPassScreen, and its observer
                // passes the text to the bound component's showError.
                flow.importScreen.errorMessage = AppContext.strings.get(R.string.import_error_cancelled)
                Tracking.client().trackError(AppContext.strings.get(R.string.import_error_cancelled))
            }
            is ImportExpired -> {
                flow.importScreen.errorMessage = AppContext.strings.get(R.string.import_error_expired)
                Tracking.client().trackError(AppContext.strings.get(R.string.import_error_expired))
            }
            is ImportRedeemed -> {
                flow.importScreen.errorMessage = AppContext.strings.get(R.string.import_error_redeemed)
                Tracking.client().trackError(AppContext.strings.get(R.string.import_error_redeemed))
            }
            is ImportFailed -> {
                flow.importScreen.errorMessage = AppContext.strings.get(R.string.import_error_generic)
                Tracking.client().trackError(AppContext.strings.get(R.string.import_error_generic))
            }
            is ImportAlreadyDone ->{
                if(flow.closeOnImport) {
                    flow.close()
                }

                MainNavigator.showOverlay(PassSnackbar(false))
            }
        }
    }
}
