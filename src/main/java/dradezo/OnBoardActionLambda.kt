/*
 * Carries out the audio guide screen's actions against a DradeZoScreen, chosen by kind. The mode
 * branches set GuideSource.instance from the route name and a mode string, track analytics, then
 * hand control to a screen method. The consent branch builds the on-board track state and starts
 * the presenter. Every branch returns Unit except kind 1, which returns the route's geofence
 * entries.
 */
package dradezo

import app.analytics.Attribute
import app.analytics.BatchEventTracker
import app.analytics.StringAttribute
import dradezo.GuideServices as ServiceLocator
import app.common.PoiEnterAction
import app.guide.DradeZo
import dradezo.GuideState as GuideSource
import app.location.GeofenceEntry
import app.messaging.MessengerRegistry
import app.player.onBoardTrackState
import app.player.track
import dradezo.GuideResources as StartupServiceLocator
import app.ui.closeDradeZoDialog
import app.view.ViewBase
import com.eltadex.esight.R

/** Actions of the audio guide screen, selected by [kind]. */
class OnBoardActionLambda(
    private val screen: DradeZoScreen,
    private val kind: Int,
) : () -> Any?, app.functions.ActionCallback {

    override fun invoke(): Any? {
        when (kind) {
            // Records the mode currently selected in the header.
            0 -> {
                // An unchecked switch yields "playlist", a checked one "onboard".
                val mode = if (!screen.loaderBinding.header.onBoardModeChecked) "playlist" else "onboard"
                GuideSource.instance = DradeZo(screen.route.name, mode)
            }

            // Geofences of the route's POIs: second coordinate if present, else the first.
            1 -> return screen.route.pois.mapNotNull { poi ->
                val coordinates = poi.GPS
                // For coordinates [a, b, …] b is used, for [a] a; a null or empty list drops the
                // POI from the result.
                val coordinate = coordinates?.getOrNull(1) ?: coordinates?.firstOrNull()
                val position = if (coordinate != null) Pair(coordinate.latitude, coordinate.longitude) else null
                if (position != null) {
                    // A missing radius falls back to 100L.
                    GeofenceEntry(position, poi.radius ?: 100L, PoiEnterAction(3, poi, screen))
                } else {
                    null
                }
            }

            // Leaves on-board mode for the playlist.
            3 -> {
                GuideSource.instance = DradeZo(screen.route.name, "playlist")
                val route = screen.route
                // Mode choice false marks the exit; the cast to BatchEventTracker throws if the
                // batch service is another type.
                ServiceLocator.analytics.trackAudioModeChoice(route.name, false)
                (ServiceLocator.batch as BatchEventTracker).trackEventWithCity(
                    "onboard_mode_exit",
                    null,
                    arrayOf<Attribute>(StringAttribute("route_ID", route.routeId)),
                )
                screen.loadOnBoardRoute()
            }

            // Switches to on-board mode.
            2 -> {
                GuideSource.instance = DradeZo(screen.route.name, "onboard")
                val route = screen.route
                // Mirrors kind 3 with choice true and the go event, ending in startDradeZo.
                ServiceLocator.analytics.trackAudioModeChoice(route.name, true)
                (ServiceLocator.batch as BatchEventTracker).trackEventWithCity(
                    "onboard_mode_go",
                    null,
                    arrayOf<Attribute>(StringAttribute("route_ID", route.routeId)),
                )
                screen.startDradeZo()
            }

            4 -> closeDradeZoDialog(screen)

            // After consent: POI→track pairs, awaiting-POI message, then start.
            5 -> {
                ServiceLocator.analytics.trackDradeZoConsent(true)
                val route = screen.route
                // Pairs keep the route's POI order, each POI matched with its track for the
                // screen's language.
                val pairs = route.pois.map { it to it.track(screen.language) }
                onBoardTrackState = OnBoardTrackState(screen.language, route, pairs)
                // With no registered messenger both loading calls are skipped.
                MessengerRegistry.messenger?.apply {
                    showLoading(StartupServiceLocator.strings.get(R.string.dradezo_onboard_awaiting_poi))
                    hideLoading(emptyList())
                }
                // The presenter receives the current POI list before start(true) is called.
                screen.presenter().poiList = screen.poiList.value
                screen.presenter().start(true)
            }

            else -> {
                // Any kind other than 0 to 5 closes the dialog and then resets ViewBase.
                closeDradeZoDialog(screen)
                ViewBase.reset()
            }
        }
        return Unit
    }
}
