/*
 * Stand-in for Mapbox's annotation plugin (Mapbox Maps SDK is not served here): it makes the
 * annotation managers of a map view.
 */
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)

class AnnotationPlugin(val mapView: MapView) {
    /** The managers made for this map, in the order made. */
    val managers = ArrayList<Any>()
}

val MapView.annotations: AnnotationPlugin
    get() = plugins.getOrPut(AnnotationPlugin::class.java) { AnnotationPlugin(this) } as AnnotationPlugin
