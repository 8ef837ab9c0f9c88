/*
 * Replaces the presenter's bus and trip-update lists with the contents of one real-time feed, then
 * sets the live indicator and redraws the map. Both lists are cleared before refilling, so each
 * call discards the previous snapshot instead of adding to it.
 */
package app.busmap

import com.eltadex.esight.model.models.routes.Bus
import com.eltadex.esight.model.models.routes.Coordinate
import com.eltadex.esight.model.models.zenbus.TransportRealTimeEntity
import app.ui.horizontal.LiveIndicatorItem
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.busPositionsUpdateCoroutine(
    presenter: BusLinesPresenter,
    realTimeEntity: TransportRealTimeEntity
) {
    val buses = presenter.buses
    buses.clear()


    val tripUpdates = presenter.tripUpdates
    tripUpdates.clear()

    val feeds = realTimeEntity.feedEntities

    tripUpdates.addAll(feeds.mapNotNull { feed ->
        feed.tripUpdate
    })

    // Entities without a vehicle position map to 0.0, 0.0, so the filter below drops them.
    val newBuses = feeds.map { feedEntity ->
        val pos = feedEntity.vehiclePosition?.position

        Bus(
            coordinate = Coordinate(
                lat = pos?.latitude ?: 0.0,
                lng = pos?.longitude ?: 0.0
            )
        )
    }


    // Buses without a known position are left out
    val validBuses = newBuses.filter {
        it.coordinate.lat != 0.0 && it.coordinate.lng != 0.0
    }

    buses.addAll(validBuses)

    // Counts all feed entities, including those whose buses were filtered out.
    val hasBuses = feeds.isNotEmpty()

    (presenter.liveIndicatorPanel.indicator as LiveIndicatorItem)
        .isPositionLive = hasBuses

    presenter.updateMap()
}
