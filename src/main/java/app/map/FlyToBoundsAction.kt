/*
 * Flies the camera to the view that the map computes to fit the given coordinate bounds.
 */
package app.map

import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.flyTo

/**
 * 相机延迟回调：飞行至 [bounds]。
 */
class FlyToBoundsAction(
    private val bounds: CoordinateBounds,
) : (MapboxMap) -> Unit {

    override fun invoke(value: MapboxMap) {
        value.flyTo(
            value.cameraForCoordinateBounds(bounds)
        )
    }
}
