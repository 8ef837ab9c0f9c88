/*
 * Moves the camera to a center and zoom, either animated with flyTo or set at once.
 */
package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.flyTo

/**
 * 地图延迟回调：移动镜头，按 [animated] 决定是否使用飞行动画。
 */
class CameraMoveAction(
    private val zoomLevel: Float,
    private val center: Pair<Double, Double>,
    private val animated: Boolean,
) : (MapboxMap) -> Unit {

    override fun invoke(value: MapboxMap) {
        // The pair is swapped because Point.fromLngLat takes longitude first, so center.first is
        // read as latitude and center.second as longitude.
        val cameraOptions = CameraOptions.Builder()
            .center(Point.fromLngLat(center.second, center.first))
            .zoom(zoomLevel.toDouble())
            .build()
        if (animated) {
            value.flyTo(cameraOptions)
        } else {
            value.setCamera(cameraOptions = cameraOptions)
        }
    }
}
