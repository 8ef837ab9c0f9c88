package app.dispatch

import android.location.Location
import app.home.TourDistanceHolder
import dradezo.PresenterHolder
import location.LastLocationCallback

/**
 * Kind 3: told the user's last known location, the walking tour row of the holder shows how far its
 * start ([position], latitude and longitude) is; with no location known, it shows nothing.
 */
class DispatchLambda(private val kind: Int, private val holder: PresenterHolder, private val position: Pair<*, *>) : LastLocationCallback {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val row = holder.content as? TourDistanceHolder ?: return Unit
                val location = p1 as? Location
                val metres = location?.let { distanceTo(it) }?.toLong()
                // Written as the tour's own length.
                if (metres != null) row.distanceToTourText = app.navigation.distanceText(metres)
                row.showDistanceToTour = metres != null
            }
        }
        return Unit
    }

    /** Metres from the location to the tour's start, null when the start is unknown. */
    fun distanceTo(location: Location): Float? {
        val latitude = position.first as? Double ?: return null
        val longitude = position.second as? Double ?: return null
        val result = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, result)
        return result[0]
    }
}
