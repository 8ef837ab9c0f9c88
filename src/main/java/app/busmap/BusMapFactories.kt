/*
 * Groups the bus map screen's parts into one interface, gives a city its code, and offers marker
 * and polyline builders that pass their arguments on to the map types' constructors.
 */
package app.busmap

import app.city.CityUiData
import app.map.IconMarker
import app.map.Polyline
import app.map.SimpleMarker
import app.richtext.ColorSource
import app.richtext.DimenDp
import app.richtext.ResColor
import app.ui.ListComponent
import app.ui.Presenter
import app.ui.ViewState

/** The parts of the bus map screen. */
interface BusMapScreenParts {
    fun delegate(): ViewState

    fun bottomSheet(): Presenter

    fun listCards(): ListComponent

    fun liveIndicator(): Presenter

    fun map(): Presenter
}

val CityUiData.cityCode: String get() = cityId

fun IconMarker(id: String, fillColor: ResColor, iconColor: ResColor, latLng: Pair<Double, Double>, marker: () -> Any?) =
    IconMarker(id, fillColor, iconColor, latLng, marker)

fun SimpleMarker(id: String, colorItem: Any, latLng: Pair<Double, Double>, marker: () -> Any?, card: (Any?) -> Any?) =
    SimpleMarker(id, colorItem, latLng, marker, card)

/**
 * The points are copied into a new ArrayList, so later changes to the caller's list do not reach
 * the polyline.
 */
fun Polyline(points: List<Pair<Double, Double>>, color: ColorSource, id: String, lineWidth: DimenDp) =
    Polyline(ArrayList(points), color, id, lineWidth)
