package app.map

import app.richtext.ColorSource

/** A filled area on the map; its outline is a list of (latitude, longitude) pairs. */
data class PolygonMarker(
    val points: List<Pair<Double, Double>>,
    val color: ColorSource,
    val id: String?,
)
