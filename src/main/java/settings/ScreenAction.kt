/*
 * Handles the rate-the-app screen's choices by index. Index 0 tracks a help click and opens the
 * contact page, 1 and 2 close the screen, and any other index requests the store page and logs a
 * rating event. The host is the RateAppViewModel, used here under its ScreenModel alias.
 */
package settings

import android.os.Bundle
import com.eltadex.esight.R
import app.city.Services
import settings.RateAppViewModel as ScreenModel
import app.main.WebPagePresenter
import app.res.Labels
import app.res.WebPageHooks

class ScreenAction(
    val host: ScreenModel,
    val index: Int
) : () -> Unit {
    fun perform() {
        when(index) {
            0 -> {
                // track the contact request
                Services.analytics.trackHelpClick("body")

                // open the contact page
                val labels = Labels.current
                val title = labels.text(R.string.settings_contactUs)
                // Throws ClassCastException if the host's config is not a RateAppConfig.
                val contactUrl = (host.config as RateAppConfig).contactUrl
                val bundle = labels.webOptions()
                host.open(WebPagePresenter(title, contactUrl, WebPageHooks.rateContact, bundle))
            }

            1 -> host.close()
            2 -> host.close()
            else -> {
                val options = host.delegate as RateAppScreenDelegate
                // Its observer, set in RateAppScreenDelegate.bindScreen, opens the store page; the
                // cast requires the host's delegate to be that class.
                options.ratingState.post(Unit)

                // track the rating request
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "user")
                bundle.putString("eventAction", "rating-goto")
                bundle.putString("eventLabel", "product")
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                Services.analytics.logEvent(bundle)
            }
        }
    }

    override fun invoke() = perform()
}
