/*
 * Runs map commands sent by a controller; the tag fixes which command an instance handles and how
 * its argument is cast. Most tags queue work through the controller's mapView.withMap, either on
 * the map itself or on the overlay held in mapState. Tags that need the overlay do nothing while
 * mapState is null. List tags go to AnnotationSyncAction, which makes 10, 12 and 13 into marker,
 * polyline and polygon syncs, and tag 2 fits the camera to a set of positions.
 */
package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Lambda

internal class MapEventHandler(
    private val owner: MapController,
    private val tag: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(obj: Any?): Any {
        val unit = Unit
        val b1 = owner
        when (tag) {
            0 -> dispatch(obj as (Any?) -> Any?)
            1 -> {
                // Hands the zoom, position and animate flag to CameraMoveAction and runs it
                // through withMap.
                val processed = obj as SetCameraPositionData
                val position = processed.position
                b1.mapView.withMap(CameraMoveAction(processed.zoomLevel, position, processed.animate))
            }
            2 -> {
                val positions = (obj as CenterOnPositionsData).positions
                // An empty list leaves the camera unchanged.
                if (positions.isNotEmpty()) {
                    // The start values lie beyond any real coordinate, so the first position sets
                    // every bound.
                    var lonMax = -Double.MAX_VALUE
                    var lonMin = Double.MAX_VALUE
                    var latMin = Double.MAX_VALUE
                    var latMax = -Double.MAX_VALUE
                    for (position in positions as List<Pair<Double, Double>>) {
                        val lat = position.first
                        // Each negated comparison takes a value whenever it is not strictly inside
                        // the current range. For (10, 20) and (12, 18), lat ends at 10 to 12 and
                        // lon at 18 to 20.
                        if (!(lat < latMax)) latMax = lat
                        if (!(lat > latMin)) latMin = lat
                        val lon = position.second
                        if (!(lon > lonMin)) lonMin = lon
                        if (!(lon < lonMax)) lonMax = lon
                    }

                    // Corners are south-west then north-east, each built longitude first: (18, 10)
                    // and (20, 12) in the example above.
                    val bounds = CoordinateBounds(
                        Point.fromLngLat(lonMin, latMin),
                        Point.fromLngLat(lonMax, latMax)
                    )
                    b1.mapView.withMap(FlyToBoundsAction(bounds))
                }
            }
            3, 4, 5, 6, 7 -> {
                // Always ends in an exception
                throw NullPointerException()
            }
            8 -> dispatch(obj as (Any?) -> Any?)
            9 -> {
                val enabled = obj as Boolean
                // Stores the flag on the shared BookingStatus instance and does not touch the map.
                BookingStatus.INSTANCE.enabled = enabled
            }
            // The list goes to the overloaded invoke, which picks the annotation kind from the
            // same tag.
            10, 12, 13 -> invoke(obj as List<*>)
            // Tags 11 and 14 take a command to run on the map.
            11 -> {
                val event = obj as (MapboxMap) -> Unit
                b1.mapView.withMap(event)
            }
            14 -> {
                val command = obj as (MapboxMap) -> Unit
                b1.mapView.withMap(command)
            }
            15 -> dispatch(obj as (Any?) -> Any?)
            16 -> {
                val marker = obj as Marker?
                val overlay = b1.mapState
                if (overlay != null) {
                    // The click callback fires first; the selection change is deferred to withMap.
                    overlay.onClickCallback?.invoke(marker)
                    overlay.mapView.withMap { overlay.select(marker) }
                }
            }
            else -> dispatch(obj as (Any?) -> Any?)
        }
        return unit
    }

    fun invoke(list: List<*>) {
        val b1 = owner
        when (tag) {
            // Markers sync with tag 1 and polylines (12) with tag 0; any other tag, such as 13
            // from the invoke above, syncs polygons with tag 2.
            10 -> {
                val overlay = b1.mapState
                if (overlay != null) {
                    overlay.mapView.withMap(AnnotationSyncAction(overlay, list, 1))
                }
            }
            12 -> {
                val overlay = b1.mapState
                if (overlay != null) {
                    overlay.mapView.withMap(AnnotationSyncAction(overlay, list, 0))
                }
            }
            else -> {
                val overlay = b1.mapState
                if (overlay != null) {
                    overlay.mapView.withMap(AnnotationSyncAction(overlay, list, 2))
                }
            }
        }
    }

    /**
     * Chooses what to do with a function argument: tag 0 and unlisted tags run it on the map, tag
     * 8 runs it on the overlay, and tag 15 stores it as the overlay's listener.
     */
    fun dispatch(n: (Any?) -> Any?) {
        val b1 = owner
        when (tag) {
            0 -> {
                b1.mapView.withMap { n(it) }
            }
            8 -> {
                val overlay = b1.mapState
                if (overlay != null) {
                    // The overlay is captured instead of the map, so the function receives the
                    // MarkerOverlay.
                    overlay.mapView.withMap { n(overlay) }
                }
            }
            15 -> {
                val overlay = b1.mapState
                if (overlay != null) {
                    // Replaces any earlier listener without running the function now.
                    overlay.listener = n
                }
            }
            else -> {
                b1.mapView.withMap { n(it) }
            }
        }
    }
}
