/*
 * Stand-in for Mapbox's MapboxMap (Mapbox Maps SDK is not served here). It draws nothing: it keeps
 * the camera and the style it is given, answers coordinates and bounds from the camera and the
 * view's size in Web Mercator (512-pixel tiles, as Mapbox), and calls its listeners when the style
 * has loaded, the camera moves or the map is clicked.
 */
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sinh
import kotlin.math.tan

class MapboxMap internal constructor(private val view: MapView) {
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
    private var style: Style? = null
    private val styleCallbacks = ArrayList<Style.OnStyleLoaded>()
    private val mapLoadedListeners = ArrayList<OnMapLoadedListener>()
    private val cameraChangeListeners = ArrayList<OnCameraChangeListener>()
    internal val zoomListeners = ArrayList<CameraAnimatorChangeListener<Double>>()
    internal val clickListeners = ArrayList<OnMapClickListener>()
    internal val longClickListeners = ArrayList<OnMapLongClickListener>()

    fun loadStyleUri(styleUri: String) {
        // Loading is asynchronous, as on a device: the style and the map are loaded on the next
        // turn of the main loop.
        Handler(Looper.getMainLooper()).post {
            val loaded = Style(styleUri)
            style = loaded
            ArrayList(styleCallbacks).forEach { it.onStyleLoaded(loaded) }
            styleCallbacks.clear()
            val now = System.currentTimeMillis()
            ArrayList(mapLoadedListeners).forEach { it.onMapLoaded(MapLoadedEventData(now, now)) }
        }
    }

    /** Calls back with the style once it has loaded, at once when it has. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else styleCallbacks.add(onStyleLoaded)
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners.add(listener)
    }

    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) {
        mapLoadedListeners.remove(listener)
    }

    fun addOnCameraChangeListener(listener: OnCameraChangeListener) {
        cameraChangeListeners.add(listener)
    }

    fun getCameraState(): CameraState = camera

    /** Moves the camera to what the options set; what they leave unset stays. */
    fun setCamera(cameraOptions: CameraOptions) {
        val old = camera
        camera = CameraState(cameraOptions.center ?: old.center, cameraOptions.zoom ?: old.zoom)
        val now = System.currentTimeMillis()
        ArrayList(cameraChangeListeners).forEach { it.onCameraChanged(CameraChangedEventData(now, now)) }
        if (camera.zoom != old.zoom) ArrayList(zoomListeners).forEach { it.onChanged(camera.zoom) }
    }

    /** The camera that shows the whole of the bounds, centred on them, in this view. */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds): CameraOptions {
        val west = x(bounds.west(), 1.0)
        val east = x(bounds.east(), 1.0)
        val north = y(bounds.north(), 1.0)
        val south = y(bounds.south(), 1.0)
        val zoom = if (east - west <= 0.0 && south - north <= 0.0) {
            camera.zoom
        } else {
            log2(min(width() / (east - west), height() / (south - north))).coerceIn(0.0, MAX_ZOOM)
        }
        return CameraOptions.Builder().center(coordinate((west + east) / 2, (north + south) / 2, 1.0)).zoom(zoom).build()
    }

    /** The area the view shows with the given camera (unset parts taken from the current one). */
    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: this.camera.center
        val scale = scale(camera.zoom ?: this.camera.zoom)
        val cx = x(center.longitude(), scale)
        val cy = y(center.latitude(), scale)
        return CoordinateBounds(
            coordinate(cx - width() / 2, cy + height() / 2, scale),
            coordinate(cx + width() / 2, cy - height() / 2, scale),
        )
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val scale = scale(camera.zoom)
        return ScreenCoordinate(
            x(coordinate.longitude(), scale) - x(camera.center.longitude(), scale) + width() / 2,
            y(coordinate.latitude(), scale) - y(camera.center.latitude(), scale) + height() / 2,
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val scale = scale(camera.zoom)
        return coordinate(
            x(camera.center.longitude(), scale) + pixel.x - width() / 2,
            y(camera.center.latitude(), scale) + pixel.y - height() / 2,
            scale,
        )
    }

    /** A tap on the view: the click listeners are asked in turn until one handles it. */
    fun click(pixel: ScreenCoordinate, long: Boolean) {
        val point = coordinateForPixel(pixel)
        if (long) {
            ArrayList(longClickListeners).firstOrNull { it.onMapLongClick(point) }
        } else {
            ArrayList(clickListeners).firstOrNull { it.onMapClick(point) }
        }
    }

    // A view not laid out yet counts as one tile.
    private fun width() = (if (view.width > 0) view.width else TILE_SIZE.toInt()).toDouble()

    private fun height() = (if (view.height > 0) view.height else TILE_SIZE.toInt()).toDouble()

    private fun scale(zoom: Double) = Math.pow(2.0, zoom)

    private fun x(longitude: Double, scale: Double) = (longitude + 180.0) / 360.0 * TILE_SIZE * scale

    private fun y(latitude: Double, scale: Double): Double {
        val phi = Math.toRadians(latitude)
        return (1.0 - ln(tan(phi) + 1.0 / Math.cos(phi)) / PI) / 2.0 * TILE_SIZE * scale
    }

    private fun coordinate(x: Double, y: Double, scale: Double): Point {
        val size = TILE_SIZE * scale
        val longitude = x / size * 360.0 - 180.0
        val latitude = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y / size))))
        return Point.fromLngLat(longitude, latitude)
    }

    private companion object {
        const val TILE_SIZE = 512.0
        const val MAX_ZOOM = 22.0
    }
}

/** Stand-in for Mapbox's Style: a loaded style, known by its URI. */
class Style(val styleURI: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
