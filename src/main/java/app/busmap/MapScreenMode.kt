package app.busmap

/** What the timetable screen shows: first the map, then the map or a line's stops. */
enum class MapScreenMode { INITIAL, MAP, LIST }
