package app.map

/** A map component: its settings, which make its view on a map view. */
typealias MapComponent = MapSettings
