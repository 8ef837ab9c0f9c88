/*
 * Answers the ticket-availability prompt by kind: 0 closes the owner, 1 tracks the confirmation as
 * false and opens a new ItemProxy(0), and any other kind tracks it as true and opens a
 * LoaderBinding(0). invoke always delegates to perform.
 */
package app.booking

import app.analytics.AppPreferences
import app.city.ServiceLocator
import kotlin.jvm.functions.Function0

internal class SwitchAction(owner: ItemProxy, kind: Int) : Function0<Unit> {
    private val owner: ItemProxy = owner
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
                val owner: ItemProxy = this.owner
                owner.close()
            }

            1 -> {
                val prefs: AppPreferences = ServiceLocator.getPreferences()
                prefs.trackTicketAvailableConfirm(false)
                owner.open(ItemProxy(0))
            }

            else -> {
                val prefs: AppPreferences = ServiceLocator.getPreferences()
                prefs.trackTicketAvailableConfirm(true)
                owner.open(LoaderBinding(0))
            }
        }
    }
}
