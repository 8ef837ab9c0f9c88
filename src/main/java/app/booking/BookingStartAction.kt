/*
 * Handles the booking start screen's actions, chosen by kind: 0 closes the owner, 1 pops the cache
 * to root, and any other value logs a booking-start analytics event and opens a web page for the
 * booking. That web page gets an ActionCallback of kind 0, so a result from it later pops the
 * owner back to root.
 */
package app.booking

import android.os.Bundle
import app.cache.CacheHolder
import app.city.ServiceLocator
import app.main.WebPagePresenter
import app.startup2.MediaHolder
import com.eltadex.esight.R
import kotlin.jvm.functions.Function0

internal class BookingStartAction(owner: ItemProxy, kind: Int) : BuyTicketAction() {
    private val owner: ItemProxy = owner
    private val kind: Int = kind

    /**
     * Every kind goes to perform, which does the actual branching.
     */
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
            0 -> owner.close()
            1 -> CacheHolder.popToRoot(owner)
            else -> {
                val prefs = ServiceLocator.getPreferences()
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "booking")
                bundle.putString("eventAction", "start")
                bundle.putString("eventLabel", "onboardingScreen")
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                prefs.logEvent(bundle)

                val media = MediaHolder.media
                val title = media.getString(R.string.tickets_book_a_tour)
                // Throws ClassCastException when the owner's info is not a BookingInfo.
                val code = (owner.info as BookingInfo).code
                val callback = ActionCallback(owner, 0)
                val label = media.getString(R.string.generic_skip)

                owner.open(WebPagePresenter(title, code, callback, label))
            }
        }
    }
}
