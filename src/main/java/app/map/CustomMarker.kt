package app.map

/** A marker whose icon the screen draws: the [SimpleMarker]. */
typealias CustomMarker = SimpleMarker
