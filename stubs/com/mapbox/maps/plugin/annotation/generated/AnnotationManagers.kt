/*
 * Stand-in for Mapbox's point, polyline and polygon annotation managers (Mapbox Maps SDK is not
 * served here). They draw nothing: each keeps the annotations it has made until they are deleted.
 * A point manager listens for clicks on the map, as on a device, and hands a click that lands on
 * one of its icons to its click listeners.
 */
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import kotlin.math.abs

open class AnnotationManager<A, O>(private val make: (O) -> A) {
    val annotations = ArrayList<A>()

    fun create(option: O): A = make(option).also { annotations.add(it) }

    fun create(options: List<O>): List<A> = options.map { create(it) }

    fun delete(annotation: A) {
        annotations.remove(annotation)
    }

    fun delete(annotations: List<A>) {
        this.annotations.removeAll(annotations)
    }

    /** Nothing is drawn, so a changed annotation has nothing to redraw. */
    fun update(annotation: A) {
    }
}

class PointAnnotation(var geometry: Point, var iconImageBitmap: Bitmap?)

class PointAnnotationOptions {
    var geometry: Point? = null
    var iconImage: Bitmap? = null

    fun withGeometry(geometry: Point) = apply { this.geometry = geometry }

    fun withIconImage(bitmap: Bitmap) = apply { iconImage = bitmap }
}

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager(private val map: MapboxMap, val config: AnnotationConfig?) :
    AnnotationManager<PointAnnotation, PointAnnotationOptions>({ PointAnnotation(it.geometry!!, it.iconImage) }) {
    private val clickListeners = ArrayList<OnPointAnnotationClickListener>()

    init {
        map.addOnMapClickListener { point ->
            // The icon is drawn centred on its point: a click inside its box hits it, the topmost
            // (last made) first.
            val pixel = map.pixelForCoordinate(point)
            val hit = annotations.lastOrNull { annotation ->
                val icon = annotation.iconImageBitmap ?: return@lastOrNull false
                val at = map.pixelForCoordinate(annotation.geometry)
                abs(at.x - pixel.x) <= icon.width / 2.0 && abs(at.y - pixel.y) <= icon.height / 2.0
            }
            hit != null && clickListeners.any { it.onAnnotationClick(hit) }
        }
    }

    fun addClickListener(listener: OnPointAnnotationClickListener) {
        clickListeners.add(listener)
    }
}

class PolylineAnnotation(var points: List<Point>, var lineColorInt: Int?, var lineWidth: Double?)

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
    var lineWidth: Double? = null
    var lineColor: Int? = null

    fun withPoints(points: List<Point>) = apply { this.points = points }

    fun withLineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }

    fun withLineColor(lineColor: Int) = apply { this.lineColor = lineColor }
}

class PolylineAnnotationManager(val config: AnnotationConfig?) :
    AnnotationManager<PolylineAnnotation, PolylineAnnotationOptions>({ PolylineAnnotation(it.points, it.lineColor, it.lineWidth) })

class PolygonAnnotation(var points: List<List<Point>>, var fillColorInt: Int?)

class PolygonAnnotationOptions {
    var points: List<List<Point>> = emptyList()
    var fillColor: Int? = null

    fun withPoints(points: List<List<Point>>) = apply { this.points = points }

    fun withFillColor(fillColor: Int) = apply { this.fillColor = fillColor }
}

class PolygonAnnotationManager(val config: AnnotationConfig?) :
    AnnotationManager<PolygonAnnotation, PolygonAnnotationOptions>({ PolygonAnnotation(it.points, it.fillColor) })

fun AnnotationPlugin.createPointAnnotationManager(config: AnnotationConfig? = null) =
    PointAnnotationManager(mapView.getMapboxMap(), config).also { managers.add(it) }

fun AnnotationPlugin.createPolylineAnnotationManager(config: AnnotationConfig? = null) = PolylineAnnotationManager(config).also { managers.add(it) }

fun AnnotationPlugin.createPolygonAnnotationManager(config: AnnotationConfig? = null) = PolygonAnnotationManager(config).also { managers.add(it) }
