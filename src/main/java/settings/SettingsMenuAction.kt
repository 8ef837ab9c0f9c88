/*
 * Runs a settings menu entry chosen by index: 0 opens the contact page, 1 posts to settingsEvents,
 * 2 opens a RateAppViewModel, 3 logs a share event and posts to shareEvents, 4 opens the privacy
 * policy, and any other index opens the terms of service. The web pages take their URLs from the
 * model's legalScope and their titles and options from the current Labels. Indexes 1 and 3 only
 * post Unit on the list adapter's buses and leave the work to whatever observes them.
 */
package settings

import android.os.Bundle
import com.eltadex.esight.R
import app.city.Services
import settings.RateAppViewModel as ScreenModel
import app.main.WebPagePresenter
import app.res.Labels
import app.res.WebPageHooks

class SettingsMenuAction(
    val model: SettingsViewModel,
    val index: Int
) : app.functions.ActionCallback {
    fun perform() {
        when(index) {
            0 -> {
                // track the contact request
                Services.analytics.trackHelpClick("body")

                // open the contact page
                val proxy = Labels.current
                val title = proxy.text(R.string.settings_contactUs)
                // The contact page uses WebPageHooks.settingsContact, while the legal pages below
                // use LegalPageHooks.
                model.open(WebPagePresenter(title, model.legalScope.contactUrl, WebPageHooks.settingsContact, proxy.webOptions()))
            }

            1 -> model.listAdapter.settingsEvents.post(Unit)

            2 -> model.open(ScreenModel(4))

            3 -> {
                // track sharing
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "settings")
                bundle.putString("eventAction", "share-app")
                bundle.putString("eventLabel", "")
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                Services.analytics.logEvent(bundle)

                // perform sharing
                model.listAdapter.shareEvents.post(Unit)
            }

            4 -> {
                // open the privacy policy
                val proxy = Labels.current
                val title = proxy.text(R.string.settings_PrivacyPolicy)
                model.open(WebPagePresenter(title, model.legalScope.privacyPolicyUrl, LegalPageHooks.privacyPolicy, proxy.webOptions()))
            }

            else -> {
                // open the terms of service
                val proxy = Labels.current
                val title = proxy.text(R.string.settings_TermsOfServices)
                model.open(WebPagePresenter(title, model.legalScope.termsUrl, LegalPageHooks.terms, proxy.webOptions()))
            }
        }
    }

    override fun invoke() = perform()
}
