/* Stand-in for Mapbox's ScreenCoordinate (Mapbox Maps SDK is not served here): a pixel on the map view. */
package com.mapbox.maps

data class ScreenCoordinate(val x: Double, val y: Double) {
    constructor(x: Float, y: Float) : this(x.toDouble(), y.toDouble())
}
