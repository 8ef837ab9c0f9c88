package app.geo

/** A point on the map, in degrees. */
data class GeoPoint(val latitude: Double, val longitude: Double)

typealias GeoPosition = GeoPoint
