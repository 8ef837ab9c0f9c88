/*
 * Shows bus lines on a map: it turns the selected bus line entities from the observed state into
 * map polylines, stop markers, POI markers and list items, and decodes each line's encoded shape
 * into coordinates. Observers registered in init and the map-ready callback hand control to
 * BusLinesAction handlers. updateLines rebuilds the shared stopsByName and pois collections, and
 * updateMap later reads them together with buses and stopPois. Arrival texts come from two
 * sources: live trip updates give minutes until arrival, and static stop times give the next clock
 * time. Any screen part this presenter lacks throws when it is requested.
 */
package app.busmap

import android.location.Location
import app.city.CityUiData
import app.citystate.CityStateNode
import app.defaults.Initializers
import app.dispatch.SwitchLambda
import app.map.IconMarker
import app.map.MapViewModel
import app.map.Polyline
import app.map.SetCameraPositionData
import app.map.SimpleMarker
import app.navigation.Strings
import app.main.BasePresenter
import app.richtext.ColorHex
import app.richtext.DimenDp
import app.theme.AppTheme
import app.theme.MapPresets
import app.ui.ListComponent
import app.ui.LoaderComponent
import app.ui.SheetController
import app.ui.StateMachine
import app.ui.horizontal.CitySelectorViewModel
import analytics.AnalyticsTracker
import dradezo.AudioSettings
import settings.SettingsStore
import app.ui.Presenter
import app.ui.ViewModelBase
import app.ui.ViewState
import dradezo.PresenterHolder
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.BusStopEntity
import com.eltadex.esight.model.models.buslines.StopData
import com.eltadex.esight.model.models.routes.Bus
import com.eltadex.esight.model.models.routes.Coordinate
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.zenbus.TripUpdateEntity
import kotlinx.coroutines.Job
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.DurationUnit

class BusLinesPresenter(
    cityState: CityStateNode,
    val cityData: CityUiData?,
) : BasePresenter(cityState, 1), BusMapScreenParts {
    /**
     * The live-data load currently running, kept so onResume can cancel it before starting
     * another.
     */
    var loadJob: Job? = null

    val liveIndicatorPresenter = PresenterHolder(null as Any?)

    /**
     * Default audio language until something replaces it.
     */
    var language: AudioLanguage = AudioLanguage("EN", "English", "EN")

    val mapViewModel = MapViewModel(true, true, MapPresets.busLines, false, 8204).apply {
        // centre the camera on the city when its coordinate is known
        cityData?.coordinate?.let { coordinate ->
            controller.cameraUpdates.post(
                SetCameraPositionData(10f, Pair(coordinate.latitude, coordinate.longitude))
            )
        }
    }

    val loaderPresenter = LoaderComponent()

    val bottomSheetPresenter = SheetController()
    val listCardsPresenter = ListComponent()

    /**
     * The delegate is built from the sub-presenters above, so it must be declared after them.
     */
    val mapDelegate = BusLinesDelegate(
        this,
        bottomSheetPresenter.holder,
        listCardsPresenter.holder,
        liveIndicatorPresenter.view,
        loaderPresenter.loader,
        mapViewModel.controller,
        BusLinesAction(this, 4),
    )

    /**
     * POIs of the currently selected lines, deduplicated by id; rebuilt by each updateLines call.
     */
    val pois = ArrayList<POI>()
    /**
     * Stop-related POIs; updateMap always draws them, whatever the value of showPois.
     */
    val stopPois = ArrayList<POI>()
    val buses = ArrayList<Bus>()
    /**
     * Stops grouped by stop code; a LinkedHashMap, so markers keep the order in which lines and
     * stops were added.
     */
    val stopsByName = LinkedHashMap<String, MutableList<BusLineStop>>()
    /**
     * When false, updateMap leaves out the line POIs but still draws stopPois.
     */
    var showPois = true
    /**
     * Live trip updates read by upcomingArrivals.
     */
    val tripUpdates = ArrayList<TripUpdateEntity>()

    /**
     * The state must be a BusLinesState, or these casts throw ClassCastException.
     */
    init {
        mapViewModel.onReady = BusLinesAction(this, 0)
        observe((state as BusLinesState).selectedLines, BusLinesAction(this, 1))
        observe((state as BusLinesState).busLines, BusLinesAction(this, 2))
        observe((state as BusLinesState).liveData, BusLinesAction(this, 3))
    }

    val distanceLazy = lazy(Initializers.DISTANCE)

    /**
     * Keeps POIs of the given line plus stopPois whose first coordinate lies within poiMaxDistance
     * metres of the stop; a POI without coordinates is measured from 0.0, 0.0.
     */
    fun poisNearStop(busLine: BusLineEntity, busStop: BusStopEntity): List<POI> {
        return (busLine.pois + stopPois).filter { poi ->
            val results = FloatArray(1)
            // distanceBetween writes the distance in metres into results[0].
            Location.distanceBetween(
                busStop.latitude,
                busStop.longitude,
                poi.coordinates?.first()?.latitude ?: 0.0,
                poi.coordinates?.first()?.longitude ?: 0.0,
                results,
            )
            results[0] <= (state as BusLinesState).poiMaxDistance
        }
    }

    fun poiToMarker(poi: POI): IconMarker {
        // Falls back to a fixed city code when cityData or its code is null.
        val (color, icon) = Strings.poiIcons(cityData?.cityCode ?: "V0", poi)
        return IconMarker(
            id = "poi_" + poi.id,
            fillColor = color,
            iconColor = icon,
            latLng = Pair(
                poi.coordinates?.first()?.latitude ?: 0.0,
                poi.coordinates?.first()?.longitude ?: 0.0,
            ),
            marker = PoiClickAction(poi, this, color),
        )
    }

    /**
     * Rebuilds polylines, stops and POIs for the lines whose names are in listLinesFiltered, then
     * passes the polylines on through LineListUpdater.
     */
    fun updateLines(
        listLinesFiltered: ArrayList<String>,
        listAllLines: List<BusLineEntity>
    ) {
        val listPolylines = mutableListOf<Polyline>()
        val listPois = mutableListOf<POI>()
        val listStops = mutableListOf<BusLineStop>()
        val listBusLines = listAllLines.filter { it.name in listLinesFiltered }
        listBusLines.forEach { busLine ->
            listPois.addAll(busLine.pois)
            val listBusStops = when (busLine.type) {
                "Thematic" -> {
                    // A Thematic line contributes only its first stop, or none if it has no stops.
                    busLine.stops.firstOrNull()?.run {
                        BusLineStop(busLine, this).let { stop ->
                            listOf(stop)
                        }
                    } ?: emptyList()
                }
                // if it's a hoho line then add only 1 item per stop code
                "Hoho" -> {
                    // distinctBy keeps the first stop seen for each code.
                    busLine.stops.distinctBy { it.code }.map { stop ->
                        BusLineStop(busLine, stop)
                    }
                }
                else -> emptyList()
            }
            listStops.addAll(listBusStops)
            // decode the encoded polyline of the line shape
            val latLngPoints = busLine.shape?.encodedPoints?.let { points ->
                val shifts = mutableListOf<MutableList<Int>>().also { it.add(mutableListOf()) }
                for (c in points) {
                    // Each character minus 63 holds 5 data bits plus bit 0x20, which says more
                    // chunks follow; e.g. 'A' (65) gives 2 with no continuation, ending its value.
                    var toContinue = true
                    var result = c.code
                    result -= 63
                    if ((result and 0x20) == 0) toContinue = false
                    result = result and 0x1f
                    shifts.last().add(result)
                    if (!toContinue) shifts.add(mutableListOf())
                }
                // Drops the group opened after the last terminating chunk, or an unfinished
                // trailing value.
                shifts.removeAt(shifts.lastIndex)
                val listDouble = mutableListOf<Double>()
                for (c in shifts) {
                    // Chunks join five bits at a time, lowest first; an odd result is inverted for
                    // the sign, then halved and scaled. Example: [2] gives 1, so 0.00001; [3]
                    // inverts to -4, shifts to -2, so -0.00002.
                    val xorValue = c.mapIndexed { index, i -> i shl index * 5 }
                        .reduce { acc, i -> acc or i }
                        .run { if ((this and 1) > 0) this.inv() else this }
                        .run { this shr 1 }
                        .run { this / 100000.0 }
                    listDouble.add(xorValue)
                }
                val listCoord = mutableListOf<Coordinate>()
                // Values come in pairs, so an unpaired last value is dropped.
                if (listDouble.size % 2 != 0) {
                    listDouble.removeLast()
                }
                var latitudeSum = 0.0
                var longitudeSum = 0.0
                for (i in listDouble.indices step 2) {
                    // Values are deltas from the previous point; a pair of zero deltas would only
                    // repeat the previous point, so it is skipped.
                    if (listDouble[i] == 0.0 && listDouble[i + 1] == 0.0) continue
                    // The second value of each pair accumulates as latitude and the first as
                    // longitude.
                    latitudeSum += listDouble[i + 1]
                    longitudeSum += listDouble[i]
                    listCoord.add(
                        Coordinate(
                            (latitudeSum * 10_0000).toInt() / 10_0000.0,
                            (longitudeSum * 10_0000).toInt() / 10_0000.0
                        )
                    )
                }
                // Swaps back, so each pair holds the first decoded value, then the second.
                listCoord.map { latLng -> Pair(latLng.longitude, latLng.latitude) }
            }
            // A line without a shape gets stops and POIs but no polyline.
            if (latLngPoints != null) {
                listPolylines.add(
                    Polyline(
                        latLngPoints,
                        ColorHex(busLine.color),
                        busLine.name,
                        DimenDp(),
                    )
                )
            }
        }
        // group stops by code
        stopsByName.clear()
        // Cleared before refilling so stops and POIs of lines no longer selected disappear.
        pois.clear()
        // Stops sharing a code across lines end up in one list, which updateMap draws as a
        // multi-line marker.
        listStops.forEach { busStop ->
            stopsByName.getOrPut(busStop.stop.code) { mutableListOf() }.add(busStop)
        }
        pois.addAll(
            listPois.distinctBy { it.id }
        )
        // Hands the fresh polylines to LineListUpdater in a coroutine.
        launch(LineListUpdater(this, listPolylines, null))
    }

    /**
     * Builds a stop card item; upcomingArrivals never returns an empty list, so first() gives the
     * soonest arrival or an empty text.
     */
    fun buildStopItem(busLineStop: BusLineStop): PresenterHolder {
        val busStop = busLineStop.stop
        val busLine = busLineStop.line
        return PresenterHolder(
            busStop.number + " " + busStop.name,
            busStop.description,
            busLine.color,
            upcomingArrivals(busStop.code, busLine.stopTimes?.tripIds ?: listOf("")).first(),
            BusStopAction(this, busLineStop, 0),
            BusStopAction(busLineStop, this, 2),
            busStop.imageUrl,
            busStop.displayName,
            busLine.id,
        )
    }

    fun buildLineItem(busLineStop: BusLineStop): PresenterHolder {
        val busStop = busLineStop.stop
        val busLine = busLineStop.line
        // Next scheduled time text, empty when the line has no stop times.
        return PresenterHolder(
            busStop.number + " " + busStop.name,
            busLine.color,
            busLine.stopTimes?.stopData?.let { earliestTime(busStop.code, it) } ?: "",
            BusStopAction(this, busLineStop, 3),
            BusStopAction(busLineStop, this, 5),
            busLine.id,
        )
    }

    /**
     * Replaces all map markers: buses first, then stops, then POIs.
     */
    fun updateMap() {
        val stopPoiMarkers = stopPois.map { poi ->
            poiToMarker(poi)
        }
        val poiMarkers = (if (showPois) pois.map { poi -> poiToMarker(poi) } else emptyList()) + stopPoiMarkers
        // Bus marker ids come from list position, so they change when the buses list is reordered.
        val busMarkers = buses.mapIndexed { index, it ->
            IconMarker(
                id = "bus$index",
                fillColor = AppTheme.colors.busMarker,
                iconColor = AppTheme.colors.busMarker,
                latLng = Pair(
                    it.coordinate.latitude,
                    it.coordinate.longitude,
                ),
                marker = BusMarkerClick.INSTANCE,
            )
        }
        // A code with one stop gets a Hoho or Thematic marker depending on the line type, and
        // other types get none; a code with two or more stops gets a marker coloured by the first
        // two lines only.
        val stopMarkers = stopsByName.values.mapNotNull { listBusStops ->
            when (listBusStops.size) {
                // Cannot come from updateLines, which only creates non-empty lists, but it keeps
                // mapNotNull total.
                0 -> null
                1 -> listBusStops.first()
                    .takeIf { it.line.type == "Hoho" }
                    ?.run {
                        SimpleMarker(
                            id = line.name + stop.id,
                            colorItem = PoiMarkerData(
                                stop.displayName,
                                line.color,
                                line.textColor,
                            ),
                            latLng = Pair(stop.latitude, stop.longitude),
                            marker = BusStopAction(this, this@BusLinesPresenter, 6),
                            card = CardTagProvider(this, 0),
                        )
                    } ?: listBusStops.first()
                    .takeIf { it.line.type == "Thematic" }
                    ?.run {
                        SimpleMarker(
                            id = line.name + stop.id,
                            colorItem = ThematicMarkerData(
                                line.color,
                            ),
                            latLng = Pair(stop.latitude, stop.longitude),
                            marker = BusStopAction(this, this@BusLinesPresenter, 7),
                            card = CardTagProvider(this, 1),
                        )
                    }
                else -> listBusStops.let { stops ->
                    val item = stops.first() // Use stops.first() as the representative stop
                    val busLine = item.line
                    val busStop = item.stop
                    SimpleMarker(
                        id = busLine.name + busStop.id,
                        colorItem = MultiLineMarkerData(
                            busStop.displayName,
                            busLine.color,
                            stops[1].line.color,
                            busLine.color,
                            stops[1].line.color,
                        ),
                        latLng = Pair(busStop.latitude, busStop.longitude),
                        marker = MultiActionLambda(item, 2, this, stops),
                        card = SwitchLambda(7, item, stops),
                    )
                }
            }
        }
        mapViewModel.setMarkers(busMarkers + (stopMarkers + poiMarkers))
    }

    /**
     * Returns whole minutes until live arrivals at the stop for the given trips, soonest first,
     * keeping only 0 to 60; e.g. an arrival 90 seconds away gives "1", and one 61 minutes away is
     * dropped.
     */
    fun upcomingArrivals(code: String, lines: List<String>): List<String> {
        // Stop codes use underscores where live stop ids use colons.
        val stopId = code.replace("_", ":")
        val orderedTimes = tripUpdates.filter {
            it.trip.tripId in lines
        }.map {
            it.stopTimeUpdates.filter { stopTime ->
                stopTime.stopId == stopId
            }
        }.flatten().filter {
            it.arrival != null
        }.map {
            it.arrival?.time!!
        }.map {
            Instant.fromEpochSeconds(it.toLong(), 0L)
        }
        val now = Clock.System.now()
        return orderedTimes.sorted().mapNotNull {
            // toInt truncates, so an arrival 30 seconds away counts as 0 and is kept, while a past
            // one is negative and dropped.
            val minutes = (it - now).toInt(DurationUnit.MINUTES)
            if (minutes in 0..60) minutes.toString() else null
        }.ifEmpty { listOf("") }
    }

    override fun getLoader(): LoaderComponent = loaderPresenter

    override fun delegate(): ViewState = mapDelegate

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps only one live-data loader running after repeated resumes.
        loadJob?.cancel()
        loadJob = launch(LiveDataLoader(this, null))
    }

    override fun bottomSheet(): Presenter = bottomSheetPresenter

    override fun listCards(): ListComponent = listCardsPresenter

    override fun liveIndicator(): Presenter = liveIndicatorPresenter

    override fun map(): Presenter = mapViewModel

    override fun getItem(): ViewState = delegate()

    override fun createNavigator(): ViewModelBase = liveIndicatorPresenter

    override fun createStateMachine(): StateMachine = object : StateMachine {
        // Disposing the state machine only disposes the bottom sheet.
        override fun dispose() = bottomSheetPresenter.dispose()
    }

    override fun createRouter(): ViewModelBase = mapViewModel

    override fun createCoordinator(): ViewModelBase = listCardsPresenter

    /**
     * This screen has no analytics, audio settings, settings or city selector part, so requesting
     * any of them throws.
     */
    override fun createAnalytics(): AnalyticsTracker = throw IllegalStateException("The bus map has no analytics part")

    override fun createRepository(): AudioSettings = throw IllegalStateException("The bus map has no audio settings part")

    override fun createSettings(): SettingsStore = throw IllegalStateException("The bus map has no settings part")

    override fun createLayoutHelper(): CitySelectorViewModel =
        throw IllegalStateException("The bus map has no city selector part")

    companion object {
        // Uses the first StopData with a matching code, keeps times strictly in the future and
        // formats the nearest with "h", e.g. "14:05" becomes "14h05"; empty when none qualify.
        fun earliestTime(code: String, stopData: Map<String, StopData>): String {
            val times = stopData.values.firstOrNull { it.stopCode == code }?.times ?: return ""
            return times.filter { minutesUntil(it.value) > 0 }
                .minByOrNull { minutesUntil(it.value) }
                ?.value
                ?.replace(":", "h") ?: ""
        }

        // minutes from now until the given "HH:mm" time of today, -1 if the format is not recognised
        fun minutesUntil(time: String): Int {
            // A non-numeric part throws NumberFormatException, and an out-of-range hour or minute
            // makes LocalDateTime throw.
            val parts = time.split(":")
            if (parts.size == 2) {
                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                val target = LocalDateTime(
                    now.year,
                    now.monthNumber,
                    now.dayOfMonth,
                    parts[0].toInt(),
                    parts[1].toInt(),
                )
                // Difference in minutes of the day; e.g. at 13:50, "14:05" gives 845 - 830 = 15,
                // and earlier times give negative values.
                return target.hour * 60 + target.minute - (now.hour * 60 + now.minute)
            }
            return -1
        }
    }
}
