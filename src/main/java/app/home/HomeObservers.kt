package app.home

import app.map.IconMarker
import app.map.Marker
import app.res.ClosePage
import com.eltadex.esight.R
import app.ui.ViewModelBase
import com.eltadex.esight.model.models.routes.Inspiration
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.Route
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity
import dradezo.PresenterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The values a cache holds, as a list: caches of arrays hold arrays or lists. */
private fun valuesOf(value: Any?): List<Any?> = when (value) {
    is List<*> -> value
    is Array<*> -> value.toList()
    null -> emptyList()
    else -> listOf(value)
}

/** The first GPS point of a POI, as (latitude, longitude). */
private fun POI.position(): Pair<Double, Double>? =
    GPS?.firstOrNull()?.let { Pair(it.latitude, it.longitude) }

/** Puts the markers on the home's map in place of those whose id starts with the prefix. */
private fun HomeViewModel.replaceMarkers(prefix: String, markers: List<Marker>) {
    val others = map.state.items.filter { marker -> marker.id?.startsWith(prefix) != true }
    map.setItems(ArrayList<Marker>(others + markers))
}

/**
 * Follows one of the home's caches; the kind says which: 0 the live bus feed, 1 the inspirations,
 * 2 the POIs, 3 the audio-guide routes.
 */
class HomeObserver(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> (value as TransportRealTimeEntity?)?.let { feed ->
                @Suppress("UNCHECKED_CAST")
                val update = BusMarkerUpdateCoroutine(viewModel, feed, null) as suspend CoroutineScope.() -> Unit
                viewModel.launch(block = update)
            }
            1 -> {
                val rows = valuesOf(value).filterIsInstance<Inspiration>().map { inspiration ->
                    PresenterHolder(inspiration.image.ratp_large, app.bridge.SwitchLambda(5, viewModel, inspiration), inspiration.title)
                }
                viewModel.inspirations.setSectionItems(rows)
            }
            2 -> {
                val cityId = viewModel.city?.cityId ?: "V0"
                val markers = valuesOf(value).filterIsInstance<POI>().mapNotNull { poi ->
                    poi.position()?.let { position ->
                        val icons = app.navigation.PoiPins.icons(cityId, poi)
                        IconMarker("poi" + poi.id, icons.first, icons.second, position, null)
                    }
                }
                viewModel.replaceMarkers("poi", markers)
            }
            else -> {
                val rows = valuesOf(value).filterIsInstance<Route>().map { route ->
                    DradeZoItem(route.duration, route.id, route.name, DradeZoAction(viewModel, route), route.listSponsors)
                }
                viewModel.audioGuides.setSectionItems(rows)
            }
        }
        return Unit
    }
}

/**
 * The home's links: kind 0 opens the city's inspirations page ("show all"), kind 1 the city's
 * tours page.
 */
class InspirationLinkAction(@JvmField val viewModel: HomeViewModel, @JvmField val kind: Int) : app.functions.ActionCallback {
    override fun invoke(): Any? {
        val zone = com.eltadex.esight.states.RootStateHolder.getRootState().zoneState
        val labels = app.res.Labels.current
        val page = when (kind) {
            0 -> {
                val cityName = viewModel.city?.cityName ?: "No city"
                app.main.WebPagePresenter(labels.text(R.string.homepage_inspiration_showall),
                    "${zone.baseUrl}$cityName/inspiration?webview=true", ClosePage(), labels.webOptions())
            }
            else -> app.main.WebPagePresenter(viewModel.city?.cityName ?: "", zone.toursUrl, ClosePage(), labels.webOptions())
        }
        viewModel.open(page)
        return Unit
    }
}
