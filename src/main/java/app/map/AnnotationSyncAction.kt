/*
 * Reconciles the annotations on a Mapbox map with a fresh list of polylines, markers or polygons,
 * where tag 0, 1 or any other value picks the kind. Each run splits the overlay's stored (item,
 * annotation) pairs and the incoming items by non-null id. It deletes annotations whose id is
 * gone, updates matched ones in place, creates annotations for the rest, and then replaces the
 * overlay's stored list. The overlay's annotation managers, selection and context are shared state
 * read and written here.
 */
package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import kotlin.jvm.internal.Lambda
import style.BoldLineStyle

/**
 * Map callback holding the overlay to update, the incoming items and a tag for the item kind; the
 * tag must match the element type of items, since sync casts the list unchecked.
 */
internal class AnnotationSyncAction(
    private val owner: MarkerOverlay,
    private val items: List<*>,
    private val tag: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Every tag casts its argument to MapboxMap and runs the same sync, and the call returns Unit,
     * so an instance can go wherever a one-argument function is expected.
     */
    override fun invoke(obj: Any?): Any {
        val unit = Unit
        when (tag) {
            0 -> sync(obj as MapboxMap)
            1 -> sync(obj as MapboxMap)
            else -> sync(obj as MapboxMap)
        }
        return unit
    }

    fun sync(map: MapboxMap) {
        val b = owner
        val c1 = items
        when (tag) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val polylines = c1 as List<Polyline>
                // A stored pair survives only if its id is non-null and some incoming polyline
                // shares it. With stored ids {1, 2} and incoming ids {2, 3, null}, 1 is deleted, 2
                // is updated, and 3 and null are created.
                val (toUpdate, toDelete) = b.polylines.partition { pair ->
                    pair.first.id != null && polylines.any { pair.first.id == it.id }
                }
                // Incoming items without an id never match, so they are created anew on every
                // sync.
                val (matched, newItems) = polylines.partition { item ->
                    item.id != null && b.polylines.any { item.id == it.first.id }
                }

                // Delete
                for (pair in toDelete) {
                    // Clears the selection if it points at a polyline being removed, comparing by
                    // id.
                    if (pair.first.id == b.selected?.first?.id) b.selected = null
                    b.polylineAnnotationManager.delete(pair.second)
                }

                // Update
                val updatedItems = toUpdate.mapNotNull { pair ->
                    val item = matched.firstOrNull { it.id == pair.first.id }
                    if (item != null) {
                        val annotation = pair.second
                        // Stored pairs are (lat, lng) while Point.fromLngLat takes longitude
                        // first, hence the swap.
                        annotation.points = item.points.map { Point.fromLngLat(it.second, it.first) }
                        annotation.lineColorInt = item.color.toColor(b.context)
                        // Width is 2.0 only for BoldLineStyle and 1.0 otherwise; creation below
                        // uses the same rule.
                        annotation.lineWidth = if (item.lineWidth is BoldLineStyle) 2.0 else 1.0
                        b.polylineAnnotationManager.update(annotation)
                        // Pairs the fresh item with the reused annotation so the stored list holds
                        // the latest data.
                        Pair(item, pair.second)
                    } else null
                }

                // Create
                val newOptions = newItems.map { poly ->
                    PolylineAnnotationOptions()
                        .withPoints(poly.points.map { Point.fromLngLat(it.second, it.first) })
                        .withLineWidth(if (poly.lineWidth is BoldLineStyle) 2.0 else 1.0)
                        .withLineColor(poly.color.toColor(b.context))
                }

                // zip pairs each new item with the annotation created at the same index and stops
                // at the shorter list; created entries come before updated ones in the stored
                // list.
                b.polylines = newItems.zip(b.polylineAnnotationManager.create(newOptions)) + updatedItems
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val markers = c1 as List<Marker>
                val (toUpdate, toDelete) = b.markers.partition { pair ->
                    pair.first.id != null && markers.any { pair.first.id == it.id }
                }
                val (matched, toCreate) = markers.partition { marker ->
                    marker.id != null && b.markers.any { marker.id == it.first.id }
                }

                // Delete
                if (toDelete.any { it.first.id == b.selected?.first?.id }) b.selected = null
                val manager = b.pointAnnotationManager
                // Unlike polylines, markers are removed in a single batch call.
                manager.delete(toDelete.map { it.second })

                // Update
                val updates = toUpdate.mapNotNull { existing ->
                    val updated = matched.firstOrNull { it.id == existing.first.id }
                    if (updated != null) {
                        val annotation = existing.second
                        val point = Point.fromLngLat(updated.position.second, updated.position.first)
                        annotation.geometry = point
                        // Renders the icon in its selected look if this marker is still the
                        // selection, so an update does not reset it.
                        val selected = b.selected?.first?.id == updated.id
                        val bitmap = b.getMarkerBitmap(updated, selected)
                        // A null bitmap leaves the annotation's current icon in place.
                        if (bitmap != null) annotation.iconImageBitmap = bitmap
                        manager.update(annotation)
                        Pair(updated, existing.second)
                    } else null
                }

                // Create
                val newOptions = ArrayList<PointAnnotationOptions>()
                // Fills the options list as a side effect while returning the markers in the same
                // order, which keeps both lists aligned for the zip below.
                val createdMarkers = toCreate.map { marker ->
                    val point = Point.fromLngLat(marker.position.second, marker.position.first)
                    val options = PointAnnotationOptions().withGeometry(point)
                    // New markers always get the unselected icon; without a bitmap the options
                    // carry no icon image.
                    val bitmap = b.getMarkerBitmap(marker, false)
                    if (bitmap != null) options.withIconImage(bitmap)
                    newOptions.add(options)
                    marker
                }

                b.markers = createdMarkers.zip(manager.create(newOptions)) + updates
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val iterable = c1 as List<PolygonMarker>
                val (updates, deletes) = b.polygons.partition { pair ->
                    pair.first.id != null && iterable.any { pair.first.id == it.id }
                }
                val (matched, newItems) = iterable.partition { item ->
                    item.id != null && b.polygons.any { item.id == it.first.id }
                }
                for (pair in deletes) {
                    b.polygonAnnotationManager.delete(pair.second)
                }
                val updatedItems = updates.mapNotNull { pair ->
                    val item = matched.firstOrNull { it.id == pair.first.id }
                    if (item != null) {
                        // Like lines, stored pairs are (lat, lng); the outline is the one ring.
                        pair.second.points = listOf(item.points.map { Point.fromLngLat(it.second, it.first) })
                        pair.second.fillColorInt = item.color.toColor(b.context)
                        b.polygonAnnotationManager.update(pair.second)
                        Pair(item, pair.second)
                    } else null
                }
                // Creation mirrors the update: one ring from the swapped coordinates and a fill
                // colour, with no line width.
                val newOptions = newItems.map { item ->
                    PolygonAnnotationOptions()
                        .withPoints(listOf(item.points.map { Point.fromLngLat(it.second, it.first) }))
                        .withFillColor(item.color.toColor(b.context))
                }

                // Same ordering as the other kinds: created pairs first, then updated ones.
                b.polygons = newItems.zip(b.polygonAnnotationManager.create(newOptions)) + updatedItems
            }
        }
    }
}
