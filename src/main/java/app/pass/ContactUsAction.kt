/*
 * Runs one of three pass-list actions, chosen by actionKind: 0 navigates to an empty ListRoute, 1
 * opens an ImportPassFlow built with true, and any other value records a header click and opens a
 * localized contact screen.
 */
package app.pass

import com.eltadex.esight.R

import config.AppContext
import config.ContactOrigin
import flows.PassListFlow
import routes.ListRoute
import screens.ContactUsScreen
import services.Tracking
import ui.MainNavigator

class ContactUsAction(
    private val owner: PassListFlow,
    private val actionKind: Int
) : () -> Unit {

    override fun invoke() {
        when (actionKind) {
            0 -> run {
                MainNavigator.navigate(ListRoute(emptyList(), 0))
        }
            1 -> run {
                owner.open(ImportPassFlow(true))
        }
            else -> run {
                Tracking.client().trackClick("header")
                val strings = AppContext.strings
                // The owner's model is cast to PassListModel to read contactUrl, so any other
                // model type throws here.
                owner.open(
                    ContactUsScreen(
                        strings.get(R.string.settings_contactUs),
                        (owner.model as PassListModel).contactUrl,
                        ContactOrigin.PASS_LIST,
                        strings.language()
                    )
                )
        }
        }
    }
}
