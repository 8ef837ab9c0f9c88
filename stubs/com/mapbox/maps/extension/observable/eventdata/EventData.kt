/* Stand-in for Mapbox's map event data (Mapbox Maps SDK is not served here): when the event began and ended. */
package com.mapbox.maps.extension.observable.eventdata

class MapLoadedEventData(val begin: Long, val end: Long?)

class CameraChangedEventData(val begin: Long, val end: Long?)
