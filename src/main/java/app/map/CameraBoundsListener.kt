/*
 * Reports the visible region to an optional callback after each camera change. It computes the
 * coordinate bounds of the current camera state and passes them as a LatLngBounds of (north, east)
 * and (south, west) pairs.
 */
package app.map

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.toCameraOptions

internal class CameraBoundsListener(
    private val map: MapboxMap,
    private val callback: ((Any?) -> Any?)?,
    private val owner: MarkerOverlay,
) : OnCameraChangeListener {
    override fun onCameraChanged(data: CameraChangedEventData) {
        val bounds = map.coordinateBoundsForCamera(map.getCameraState().toCameraOptions())
        val b1 = callback
        if (b1 != null) {
            b1.invoke(LatLngBounds(
                Pair(bounds.north(), bounds.east()),
                Pair(bounds.south(), bounds.west())
            ))
        }
    }
}
