package androidx.coordinatorlayout.widget

import app.city.CityUiData
import com.eltadex.esight.model.models.buslines.BusLinesNetworkModel
import com.eltadex.esight.model.models.buslines.BusStopNetworkModel
import com.eltadex.esight.model.models.pass.CheckInResultNetworkModel
import com.eltadex.esight.model.models.routes.Route

/**
 * The app's orders, by kind: 4 bus lines by their sort order then short name, 5 the stops of a
 * line in their order along it, 7 routes by their order, 8 cities by name, 9 bookings by start
 * (those without a start last).
 */
class i_2(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        4 -> lineOrder.compare(a as BusLinesNetworkModel.Result.Siri.LinesDelivery.AnnotatedLineRef, b as BusLinesNetworkModel.Result.Siri.LinesDelivery.AnnotatedLineRef)
        5 -> (a as BusStopNetworkModel.Result.Siri.Thermometer.AnnotatedLineStop).ordre.compareTo((b as BusStopNetworkModel.Result.Siri.Thermometer.AnnotatedLineStop).ordre)
        7 -> (a as Route).order.compareTo((b as Route).order)
        8 -> (a as CityUiData).cityName.compareTo((b as CityUiData).cityName, ignoreCase = true)
        9 -> bookingOrder.compare(a as CheckInResultNetworkModel.Booking, b as CheckInResultNetworkModel.Booking)
        else -> throw IllegalArgumentException("No order of kind $kind")
    }

    private companion object {
        val lineOrder = compareBy<BusLinesNetworkModel.Result.Siri.LinesDelivery.AnnotatedLineRef>(
            { it.sortOrder?.toIntOrNull() ?: Int.MAX_VALUE },
            { it.shortName },
        )

        val bookingOrder = compareBy<CheckInResultNetworkModel.Booking, kotlinx.datetime.Instant?>(nullsLast()) {
            it.availability.localDateTimeStart
        }
    }
}
