/*
 * Stand-in for Mapbox's gestures plugin (Mapbox Maps SDK is not served here): the map's click and
 * long-click listeners, asked in the order they were added until one handles the click.
 */
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    clickListeners.remove(listener)
}

fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) {
    longClickListeners.add(listener)
}

fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) {
    longClickListeners.remove(listener)
}

class GesturesPlugin {
    var rotateEnabled = true
}

val MapView.gestures: GesturesPlugin
    get() = plugins.getOrPut(GesturesPlugin::class.java) { GesturesPlugin() } as GesturesPlugin
