/*
 * Runs route preview actions by kind. Kinds 0 and 2 close the preview, and kind 1 opens a walking
 * tour for the route and city. Any other kind logs the start of guided walking to the event
 * tracker and to analytics, then requests the primary and secondary permissions. It passes a kind
 * 1 action as the request's callback, so the tour opens from that callback.
 */
package app.navigation

import android.os.Bundle
import app.busmap.StartupAction
import app.analytics.Attribute
import app.analytics.BatchEventTracker
import app.analytics.StringAttribute
import app.city.ServiceLocator
import app.common.Permission
import app.services.AppServices

class WalkActions(private val kind: Int, private val owner: RoutePreviewViewModel) : () -> Unit {
    constructor(owner: RoutePreviewViewModel, kind: Int) : this(kind, owner)

    override fun invoke() {
        perform()
    }

    fun perform(): Unit {
        when (kind) {
            0 -> owner.close()
            1 -> owner.open(WalkingTourViewModel(owner.route, owner.cityId))
            2 -> owner.close()
            else -> {
                // Track the start of the guided walk, then ask for the permissions it needs
                val tracker = ServiceLocator.eventTracker()
                val route = owner.route
                // The route id is sent as a route_ID string attribute. The tracker must be a
                // BatchEventTracker or the cast throws.
                val attributes = arrayOf<Attribute>(StringAttribute("route_ID", route.id))
                (tracker as BatchEventTracker).track("tootwalk_mode_go", null, attributes)
                val analytics = ServiceLocator.analytics()
                val name = route.name
                // Analytics receives a gaEvent bundle with the route name as the label, an empty
                // value and a non-interaction value of 0.
                val bundle = Bundle()
                bundle.putString("event", "gaEvent")
                bundle.putString("eventCategory", "discovery")
                bundle.putString("eventAction", "guiding-start")
                bundle.putString("eventLabel", name)
                bundle.putString("eventValue", "")
                bundle.putInt("eventNonInteraction", 0)
                analytics.logEvent(bundle)
                val permissions = AppServices.permissions
                // StartupAction.REQUEST_PERMISSIONS identifies this request, and a new kind 1
                // WalkActions is the action run with it.
                owner.requestPermissions(
                    arrayOf<Permission>(permissions.primary, permissions.secondary),
                    StartupAction.REQUEST_PERMISSIONS,
                    WalkActions(1, owner)
                )
            }
        }
    }
}
