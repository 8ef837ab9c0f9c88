package app.screens

import app.home.GuideStartAction
import app.home.HomeObserver
import app.home.HomeViewModel
import app.home.position
import app.home.replaceMarkers
import app.home.valuesOf
import app.map.IconMarker
import app.richtext.ResColor
import com.eltadex.esight.model.models.routes.Route
import dradezo.PresenterHolder

/**
 * Follows the walking tours of the home: their rows, and a marker with the city's icon at each
 * tour's start. Kind 1 is the home's.
 */
class CityIconObserver(@JvmField val iconId: Int, @JvmField val kind: Int, @JvmField val viewModel: HomeViewModel) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val routes = valuesOf(value).filterIsInstance<Route>()
        val rows = routes.map { route ->
            val start = route.startPois.firstOrNull()?.position() ?: Pair(0.0, 0.0)
            PresenterHolder(start, route.length ?: 0L, route.duration, route.imageUrl ?: "", GuideStartAction(route, viewModel),
                route.name, route.listCategory.map { it.name }, routes.size)
        }
        viewModel.walkingTours.setSectionItems(rows)
        val icon = ResColor(iconId)
        val markers = routes.mapNotNull { route ->
            route.startPois.firstOrNull()?.position()?.let { start ->
                IconMarker(HomeObserver.TOUR_MARKER + route.id, icon, icon, start, GuideStartAction(route, viewModel))
            }
        }
        viewModel.replaceMarkers(HomeObserver.TOUR_MARKER, { false }, markers)
        return Unit
    }
}
