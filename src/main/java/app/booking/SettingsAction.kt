/*
 * Performs the settings screen's actions by kind: 0 opens the privacy policy page and tracks a
 * help click from the header, 1 closes the owner, 2 shows a ticket information message with an OK
 * button, and any other value pops the cache to root. invoke sends every kind through perform.
 */
package app.booking

import app.busmap.StartupAction
import app.cache.CacheHolder
import app.city.ServiceLocator
import app.dialog.DialogButton
import app.main.WebPagePresenter
import app.startup2.MediaHolder
import app.startup2.SwitchLambda
import dradezo.PresenterHolder
import com.eltadex.esight.R
import kotlin.jvm.functions.Function0

internal class SettingsAction(owner: LoaderBinding, kind: Int) : Function0<Unit> {
    private val owner: LoaderBinding = owner
    private val kind: Int = kind

    override fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            else -> {
                perform()
            }
        }
    }

    private fun perform() {
        when (kind) {
            0 -> {
                val media = MediaHolder.media
                val title = media.getString(R.string.settings_PrivacyPolicy)
                // Throws ClassCastException if the owner's state is not a SettingsState.
                val url = (owner.state as SettingsState).privacyUrl
                val action = SwitchLambda.instance24
                val close = media.getCloseLabel()
                owner.open(WebPagePresenter(title, url, action, close))
                // Tracking runs only after the page has been handed to the owner.
                ServiceLocator.getPreferences().trackHelpClick("header")
            }

            1 -> {
                val owner = this.owner
                owner.close()
            }

            2 -> {
                val holder = owner.dialogHost as PresenterHolder
                val media = MediaHolder.media
                val message = media.getString(R.string.ticket_information_title)
                val summary = media.getString(R.string.ticket_information_paragraph1)
                // The OK button carries StartupAction.OK_ACTION as its action.
                val action = DialogButton(media.getString(R.string.generic_ok), StartupAction.OK_ACTION)
                // The title and paragraph go along with true, the OK button, null and 96, all
                // passed through to PresenterHolder as given.
                PresenterHolder.showMessage(holder, message, summary, true, action, null, 96)
            }

            else -> {
                val owner = this.owner
                CacheHolder.popToRoot(owner)
            }
        }
    }
}
