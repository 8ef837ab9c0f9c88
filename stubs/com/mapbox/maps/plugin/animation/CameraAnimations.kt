/*
 * Stand-in for Mapbox's camera animations plugin (Mapbox Maps SDK is not served here). It does not
 * animate: a flight lands on its target camera at once.
 */
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions) {
    setCamera(cameraOptions)
}

class CameraAnimationsPlugin(private val map: MapboxMap) {
    fun addCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        map.zoomListeners.add(listener)
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = plugins.getOrPut(CameraAnimationsPlugin::class.java) { CameraAnimationsPlugin(getMapboxMap()) } as CameraAnimationsPlugin
