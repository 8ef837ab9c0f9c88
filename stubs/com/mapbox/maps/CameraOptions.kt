/* Stand-in for Mapbox's CameraOptions (Mapbox Maps SDK is not served here): a camera's centre and zoom, either unset. */
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {

    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun build() = CameraOptions(center, zoom)
    }
}

/** Stand-in for Mapbox's CameraState: where the camera is. */
class CameraState(val center: Point, val zoom: Double)

fun CameraState.toCameraOptions(): CameraOptions = CameraOptions.Builder().center(center).zoom(zoom).build()

/** Stand-in for Mapbox's CoordinateBounds: the box between a south-west and a north-east corner. */
class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun north() = northeast.latitude()
    fun south() = southwest.latitude()
    fun east() = northeast.longitude()
    fun west() = southwest.longitude()
}
