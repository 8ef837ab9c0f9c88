package app.busmap

import app.map.MapSettings
import app.map.MapViewModel
import app.map.Marker
import app.map.Polyline
import app.ui.ListComponent
import app.ui.ListProvider
import app.ui.SheetController
import app.ui.BaseItemBinder
import app.ui.ViewModelBase
import app.ui.horizontal.LiveIndicatorItem
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.BusStopEntity
import com.eltadex.esight.model.models.buslines.BusStopTimesEntity
import com.eltadex.esight.model.models.buslines.LineShapeEntity
import com.eltadex.esight.model.models.buslines.StopData
import com.eltadex.esight.model.models.routes.Coordinate
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.zenbus.TripUpdateEntity
import dradezo.PresenterHolder
import functions.Function1Callback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import markers.MarkersProvider
import kotlinx.coroutines.launch as launchJob

typealias BusLinesAction = TransitUiLambda

typealias BusLinesDelegate = MapScreen

typealias LineFilterController = BusTimetableViewModel

typealias LineSelectHandler = LineSelectionHandler

typealias PoiMapDelegate = BusLinesPresenter

/** The map screen's zoom listener, called with the new zoom level. */
interface ZoomChangeListener : Function1Callback

/** A job a presenter runs in its scope. */
interface SuspendTask {
    suspend operator fun invoke()
}

val BusLineStop.stop: BusStopEntity get() = busStop

val BusLineStop.line: BusLineEntity get() = busLine

/** A line is known to the selection by its reference. */
val BusLineEntity.name: String get() = lineRef

val BusLineEntity.id: String get() = shortName

/** "Hoho" or "Thematic". */
val BusLineEntity.type: String get() = categ

val BusLineEntity.operatorName: String get() = categ

val BusLineEntity.pois: List<POI> get() = listPOI

val BusLineEntity.stopTimes: BusStopTimesEntity? get() = busStopTime

val BusStopTimesEntity.tripIds: List<String> get() = tripId

/** The stops' times, keyed by the stop's position as text. */
val BusStopTimesEntity.stopData: Map<String, StopData> get() = stops.mapKeys { it.key.toString() }

val StopData.stopCode: String get() = ref

val LineShapeEntity.encodedPoints: String get() = shape

val BusStopEntity.code: String get() = stopCode

/** The stop's number on its line. */
val BusStopEntity.number: String get() = order.toString()

val BusStopEntity.displayName: String get() = order.toString()

val BusStopEntity.description: String get() = address

val BusStopEntity.imageUrl: String get() = name

val POI.coordinates: List<Coordinate>? get() = gps

val POI.icon: String? get() = imageUrl

val Coordinate.lat: Double get() = latitude

val Coordinate.lng: Double get() = longitude

fun Coordinate(lat: Number, lng: Number): Coordinate = Coordinate(lat.toDouble(), lng.toDouble())

val TripUpdateEntity.trip get() = tripDescriptor

val TripUpdateEntity.stopTimeUpdates get() = stopTimeUpdate

/** The map screen the presenter shows. */
val BusLinesPresenter.presenter: MapScreen get() = mapDelegate

val BusLinesPresenter.map: MapViewModel get() = mapViewModel

val BusLinesPresenter.listCards: ListComponent get() = listCardsPresenter

val BusLinesPresenter.liveIndicatorPanel: PresenterHolder get() = liveIndicatorPresenter

/** The presenter's scope, which holds the lines' state. */
val BusLinesPresenter.state: CoroutineScope get() = scope

fun BusLinesPresenter.Companion.updateMap(presenter: BusLinesPresenter) = presenter.updateMap()

/** Shows the selected lines, given by reference, among all the lines. */
fun BusLinesPresenter.update(selected: List<String>, lines: List<BusLineEntity>) = updateLines(ArrayList(selected), lines)

fun BusLinesPresenter.observe(flow: Flow<*>, callback: (Any?) -> Any?): Job = ViewModelBase.observe(this, flow, callback, 0)

fun BusLinesPresenter.launch(task: SuspendTask): Job = launchJob { task() }

/** Shows the stops of a line, chosen by reference, among all the lines. */
fun BusLinesViewModel.select(lineRef: String, lines: List<BusLineEntity>) = updateLineStops(lineRef, lines)

val MapScreen.mapState: MapSettings get() = mapProvider

fun MapScreen.setCardsVisible(visible: Boolean) = setBottomCardVisible(visible)

val MapViewModel.controller: MapSettings get() = state

/** Called with the point when the map is tapped. */
@Suppress("UNCHECKED_CAST")
var MapViewModel.onReady: ((Any?) -> Any?)?
    get() = onSelect as ((Any?) -> Any?)?
    set(value) {
        onSelect = value
    }

fun MapViewModel.setMarkers(markers: List<Marker>) = setItems(ArrayList(markers))

val MapSettings.cameraUpdates get() = cameraPosition

fun <T> MapSettings.Events<T>.post(event: T) = emit(event)

fun <T> MapSettings.Events<T>.dispatch(event: T) = emit(event)

var MapSettings.lines: List<Polyline>
    get() = polylines
    set(value) {
        polylines = value
    }

val MapSettings.markers: List<Marker> get() = items

fun CenterOnPositionsData(positions: List<Pair<Double, Double>>) = app.map.CenterOnPositionsData(ArrayList(positions))

val ListComponent.holder: ListProvider get() = state

/** The sheet's markers need no view: their view only holds the one it is given. */
val SheetController.holder: MarkersProvider
    get() = MarkersProvider { activity, fragment, view -> BaseItemBinder(this, activity, fragment, view) }

val PresenterHolder.view: LiveIndicatorItem get() = content as LiveIndicatorItem

val PresenterHolder.indicator get() = content

/** Shows the live badge while positions come in. */
var LiveIndicatorItem.isPositionLive: Boolean
    get() = visibleState.data == true
    set(value) {
        visibleState.setValue(LiveIndicatorItem::isPositionLive, value)
    }

fun LineNameItem.markSelected(value: Boolean) {
    selected = value
}

/** The views of the child components, released with this one. */
fun BaseItemBinder.subViews(): MutableList<BaseItemBinder> = children

/** Calls [callback] with the value now and on each change while the activity is started. */
@Suppress("UNCHECKED_CAST")
fun <T> BaseItemBinder.observe(value: app.observable.DelegatedValue<*>, callback: (T) -> Unit) =
    observe(value, { it: Any? -> callback(it as T) } as (Any?) -> Any?)

/** Gives the holder a new value; its observers are told. */
fun app.cache.CachedValueHolder.post(value: Any?) = setValue(value)
