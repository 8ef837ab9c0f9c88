/*
 * Packs three one-argument callbacks for GeolocOptinModel into one class chosen by tag, and every
 * branch ignores the list. Tag 1 tracks acceptance and requests location, with a tag-0 instance as
 * its follow-up. Tag 0 and any other tag close and then invoke state.
 */
package app.optin

import app.city.ServiceLocator
import app.optin.GeolocOptinModel as ScreenModel
import app.permissions.Permissions
import app.optin.OptinTracking as DefaultIoSchedulerWorkerInfo
import kotlin.jvm.internal.Lambda

// The tag selects which of the grouped callback bodies runs.
class ListCallback(private val owner: ScreenModel, private val tag: Int) : Lambda<Unit>(1), (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        when (tag) {
            0 -> {
                owner.close()
                owner.state.invoke()
            }
            1 -> {
                DefaultIoSchedulerWorkerInfo.trackEvent(ServiceLocator.analytics(), "geolocalisation_accepted")
                // Chaining a new instance with tag 0 makes the permission result end in close and
                // state.
                owner.subscribe(listOf(Permissions.location), ListCallback(owner, 0))
            }
            else -> {
                owner.close()
                owner.state.invoke()
            }
        }
    }
}
