/*
 * Handles the reservation form by kind. Kind 0 tracks a ticket import and launches an
 * ImportTicketJob in the owner's scope, passing the reference and last name as its username and
 * password. Any other kind re-evaluates whether submit is enabled from the two current field
 * values.
 */
package app.booking

import app.analytics.AppPreferences
import app.city.ServiceLocator
import app.ui.ScopeLauncher
import kotlin.jvm.functions.Function2

internal class ReservationLookupAction(owner: LoaderBinding, kind: Int) : Function2<String, String, Unit> {
    private val owner: LoaderBinding = owner
    private val kind: Int = kind

    override fun invoke(reference: String, lastName: String) {
        when (kind) {
            0 -> {
                val preferences: AppPreferences = ServiceLocator.getPreferences()
                preferences.trackTicketImport()
                val owner: LoaderBinding = owner
                ScopeLauncher.launch(owner) {
                    val job: ImportTicketJob = ImportTicketJob(owner, reference, lastName)
                    job.run()
                }
            }

            1 -> {
                LoaderBinding.setSubmitEnabled(owner, reference, lastName)
            }

            else -> {
                LoaderBinding.setSubmitEnabled(owner, reference, lastName)
            }
        }
    }
}
