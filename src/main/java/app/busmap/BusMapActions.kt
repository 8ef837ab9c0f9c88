package app.busmap

import app.callback.ActionCallback
import app.city.ServiceLocator
import com.eltadex.esight.model.models.routes.POI
import kotlinx.coroutines.delay

/**
 * The taps on a stop's card and marker; [id] selects the action. Ids 0 and 3 (direction) open the
 * navigation to the stop, ids 2 and 5 (see more) and 6 and 7 (marker) show the stop's cards.
 */
class BusStopAction(private val first: Any?, private val second: Any?, private val id: Int) : ActionCallback {
    override fun invoke(): Any? {
        when (id) {
            0, 3 -> {
                val presenter = first as BusLinesPresenter
                val stop = (second as BusLineStop).busStop
                presenter.presenter.centerOn(stop.latitude, stop.longitude)
            }
            else -> {
                val stop = first as BusLineStop
                if (id == 2 || id == 5) ServiceLocator.getPreferences().trackStopSeeMore(stop.busStop.name)
                MultiActionLambda(stop, 2, second as BusLinesPresenter, listOf(stop)).invoke()
            }
        }
        return Unit
    }
}

/** A tap on a POI's marker or card: opens the POI, drawn in [color]. */
class PoiClickAction(private val poi: POI, private val presenter: BusLinesPresenter, val color: Any?) : ActionCallback {
    override fun invoke(): Any? = MultiActionLambda(poi, 1, presenter, presenter.language).invoke()
}

/** A tap on a bus's marker: buses have no card. */
class BusMarkerClick private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val INSTANCE = BusMarkerClick()
    }
}

/**
 * Called when a stop's marker is selected or unselected; gives the marker's drawing data: kind 0 a
 * single stop, kind 1 a thematic line's stop, any other kind a stop of several lines.
 */
class CardTagProvider(private val stop: BusLineStop, private val kind: Int, private val stops: List<BusLineStop> = listOf(stop)) :
    (Any?) -> Any? {
    override fun invoke(marker: Any?): Any? = when (kind) {
        0 -> PoiMarkerData(stop.busStop.number, stop.busLine.color, stop.busLine.textColor)
        1 -> ThematicMarkerData(stop.busLine.color)
        else -> MultiLineMarkerData(
            stop.busStop.displayName,
            stop.busLine.color,
            stops[1].busLine.color,
            stop.busLine.textColor,
            stops[1].busLine.textColor,
        )
    }
}

/** While the screen shows, asks the city's live feed again every [PERIOD_MS]. */
class LiveDataLoader(private val presenter: BusLinesPresenter, private val continuation: Any?) : SuspendTask {
    override suspend fun invoke() {
        val state = presenter.state as BusLinesState
        while (true) {
            state.cityState.stopState.busCache.refreshIfStale()
            delay(PERIOD_MS)
        }
    }

    companion object {
        const val PERIOD_MS = 30_000L
    }
}

/**
 * The map/list switch: id 1 runs the stop's action it was given, any other id switches the
 * timetable screen between the map and the line's stops.
 */
class MapsToggleAction(private val target: Any?, private val id: Int) : ActionCallback {
    override fun invoke(): Any? {
        when (id) {
            1 -> (target as ActionCallback).invoke()
            else -> {
                val screen = target as BusTimetableViewModel
                screen.mode = if (screen.mode == 1) 2 else 1
                val icons = app.startup2.ServiceLocator.sessionService
                screen.view.mapMode = if (screen.mode == 1) icons.mapListIcon else icons.mapIcon
                screen.view.mode = if (screen.mode == 1) MapScreenMode.MAP else MapScreenMode.LIST
                screen.composite.show(if (screen.mode == 1) screen.infoViewModel else screen.linesViewModel)
            }
        }
        return Unit
    }
}
