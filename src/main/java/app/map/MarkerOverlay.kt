/*
 * Sets up point, line and polygon annotation managers on a Mapbox view and keeps the selected
 * marker's icon in step with the selection. getMarkerBitmap builds each marker icon: it looks the
 * icon up in the shared memory cache first, otherwise builds it from a drawable resource or from
 * the custom icon factory, and then caches the result. select swaps icons between the previous and
 * the new selection through the markers list, which must already pair each marker with its
 * annotation. Point clicks are handled only after the map has loaded.
 */
package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import app.ui.BaseActivity2
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPolylineAnnotationManager

/**
 * 地图点、线、面标注渲染器。
 *
 * 标记点：
 * · [SimpleMarker] 由 [customMarkerIconFactory] 生成自定义位图。
 * · [IconMarker] 直接绑定平台图标资源。
 */
class MarkerOverlay(
    val context: BaseActivity2,
    val mapView: MapView,
    private val memoryCache: BitmapMemoryCache,
) {
    private val annotations = mapView.annotations

    /**
     * The three managers stack by layer: polygons sit below lines and lines below markers, so
     * markers draw on top.
     */
    val pointAnnotationManager: PointAnnotationManager = annotations.createPointAnnotationManager(
        AnnotationConfig(layerId = "marker"),
    )

    val polylineAnnotationManager: PolylineAnnotationManager = annotations.createPolylineAnnotationManager(
        AnnotationConfig(belowLayerId = "marker", layerId = "line"),
    )

    val polygonAnnotationManager: PolygonAnnotationManager = annotations.createPolygonAnnotationManager(
        AnnotationConfig(belowLayerId = "line", layerId = "polygon"),
    )

    /**
     * Must be set before any SimpleMarker icon is requested, or getMarkerBitmap throws.
     */
    var customMarkerIconFactory: ((Marker, Boolean) -> Bitmap?)? = null

    var cameraPosition: Pair<Double, Double>? = null

    /** The component's handler of a click on a marker. */
    @JvmField
    var onClickCallback: ((Any?) -> Unit)? = null

    /** Told the marker whose icon was clicked. */
    @JvmField
    var onLongClickCallback: ((Any?) -> Any?)? = null

    var listener: ((Any?) -> Any?)? = null

    @JvmField
    var markers: List<Pair<Marker, PointAnnotation>> = emptyList()

    var polylines: List<Pair<Polyline, PolylineAnnotation>> = emptyList()

    var polygons: List<Pair<PolygonMarker, PolygonAnnotation>> = emptyList()

    /**
     * Holds the current selection, matched from markers; select replaces it.
     */
    var selected: Pair<Marker, PointAnnotation>? = null

    /**
     * Registration waits for the map to load, and the click handler receives this overlay.
     */
    init {
        // 地图加载完成后注册标注点击回调
        mapView.doOnMapLoaded {
            // Returning true marks the point tap as handled; the clicked marker goes to
            // onLongClickCallback.
            pointAnnotationManager.addClickListener(AnnotationClickHandler(this))
        }
    }

    /**
     * 获取标记點圖標
     */
    fun getMarkerBitmap(marker: Marker, isSelected: Boolean): Bitmap? {
        // The value that marker.onSelect returns for this selection state is the cache key for
        // both marker kinds.
        val selectedId = marker.onSelect.invoke(isSelected)
        when (marker) {
            is IconMarker -> {
                memoryCache[selectedId]?.let {
                    ItemProxy.INSTANCE.i("icon : get icon bitmap ${marker.id} from cache with hash $selectedId")
                    return it
                }
                val drawableResId = if (isSelected) {
                    marker.selectedIcon.resId
                } else {
                    marker.normalIcon.resId
                }
                // If the resource has no drawable, null is returned and nothing is cached.
                val bitmap = drawableToBitmap(context, drawableResId)
                    ?: return null
                ItemProxy.INSTANCE.i("icon : put icon bitmap ${marker.id} in cache  with hash $selectedId")
                memoryCache.put(selectedId, bitmap)
                return bitmap
            }
            is SimpleMarker -> {
                memoryCache[selectedId]?.let {
                    ItemProxy.INSTANCE.i("icon : get custom bitmap ${marker.id} from cache with hash $selectedId")
                    return it
                }
                // A null factory, or a null bitmap returned by it, throws NoSuchFieldException.
                val bitmap = customMarkerIconFactory?.invoke(marker, isSelected)
                    ?: throw NoSuchFieldException("onCreateCustomMarkerIcon must not be null with CustomMarker")
                ItemProxy.INSTANCE.i("icon : put icon bitmap ${marker.id} in cache  with hash $selectedId")
                memoryCache.put(selectedId, bitmap)
                return bitmap
            }
            else -> return null
        }
    }

    /** Shows [marker] selected, and the one selected before unselected. */
    fun select(marker: Marker?) {
        val old = selected
        // Markers are matched by id. A null marker, a null id, or an id not found in markers
        // leaves nothing selected.
        selected = markers.firstOrNull { marker?.id != null && it.first.id == marker.id }
        // The old marker is redrawn unselected before the new one is drawn selected, so selecting
        // the same marker again still ends with the selected icon.
        if (old != null) getMarkerBitmap(old.first, false)?.let { old.second.iconImageBitmap = it }
        selected?.let { pair -> getMarkerBitmap(pair.first, true)?.let { pair.second.iconImageBitmap = it } }
    }

    companion object {
        /**
         * 绘制圖標Bitmap
         */
        fun drawableToBitmap(context: Context, resId: Int): Bitmap? {
            // 获取 Drawable
            val drawable = ContextCompat.getDrawable(context, resId)
                ?: return null

            // The bounds must match the bitmap size for draw to fill it. A drawable that reports
            // no intrinsic size (-1) makes createBitmap throw IllegalArgumentException.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

            // 创建与 drawable 尺寸相同的 Bitmap
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            // 将 drawable 绘制到 Canvas 上（Canvas 包裹 bitmap）
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            return bitmap
        }
    }


}
