package app.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import app.ui.BaseActivity2
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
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
    private val context: BaseActivity2,
    private val mapView: MapView,
    private val memoryCache: BitmapMemoryCache,
) {
    /**
     * Point, line and polygon managers all come from this one annotation plugin instance.
     */
    private val annotations = mapView.annotations

    private val pointManager: PointAnnotationManager = annotations.createPointAnnotationManager(
        AnnotationConfig(layerId = "marker"),
    )

    /**
     * Lines sit below the "marker" layer, so points are always drawn over lines.
     */
    private val polylineManager: PolylineAnnotationManager = annotations.createPolylineAnnotationManager(
        AnnotationConfig(belowLayerId = "marker", layerId = "line"),
    )

    /**
     * Polygons sit below the "line" layer, so the stacking from bottom to top is polygon, line,
     * point.
     */
    private val polygonManager: PolygonAnnotationManager = annotations.createPolygonAnnotationManager(
        AnnotationConfig(belowLayerId = "line", layerId = "polygon"),
    )

    var customMarkerIconFactory: ((Marker, Boolean) -> Bitmap?)? = null

    var cameraPosition: Pair<Double, Double>? = null

    var onClickCallback: ((Pair<Double, Double>) -> Unit)? = null

    var onLongClickCallback: ((Pair<Double, Double>) -> Unit)? = null

    var points: List<Marker> = emptyList()

    var lines: List<LineMarker> = emptyList()

    var polygons: List<PolygonMarker> = emptyList()

    /**
     * Listeners are added only after the map has loaded, not in the constructor.
     */
    init {
        // 地图加载完成后注册标注点击回调
        mapView.doOnMapLoaded {
            // Returning true marks the point tap as handled. The callback gets (latitude,
            // longitude) even when onClickCallback is null.
            pointManager.addClickListener {
                onClickCallback?.invoke(it.point.latitude() to it.point.longitude())
                true
            }
            // Long presses follow the same rule: handled, and reported as (latitude, longitude).
            pointManager.addLongClickListener {
                onLongClickCallback?.invoke(it.point.latitude() to it.point.longitude())
                true
            }
        }
    }

    /**
     * 获取标记點圖標
     */
    fun getBitmap(marker: Marker, isSelected: Boolean): Bitmap? {
        // The value returned by onSelect is the cache key for both marker kinds.
        val selectedId = marker.onSelect(isSelected)
        when (marker) {
            is IconMarker -> {
                // A cache hit returns at once, without touching the drawable resource.
                memoryCache[selectedId]?.let {
                    ItemProxy.logger.i("icon : get icon bitmap ${marker.id} from cache with hash $selectedId")
                    return it
                }
                val drawableResId = if (isSelected) {
                    marker.selectedIcon.resId
                } else {
                    marker.normalIcon.resId
                }
                // A missing drawable gives null and nothing is cached, so the next call tries
                // again.
                val bitmap = drawableToBitmap(context, drawableResId)
                    ?: return null
                ItemProxy.logger.i("icon : put icon bitmap ${marker.id} in cache  with hash $selectedId")
                memoryCache.put(selectedId, bitmap)
                return bitmap
            }
            is SimpleMarker -> {
                memoryCache[selectedId]?.let {
                    ItemProxy.logger.i("icon : get custom bitmap ${marker.id} from cache with hash $selectedId")
                    return it
                }
                // A SimpleMarker needs customMarkerIconFactory to be set and to return a bitmap.
                // Otherwise this throws NoSuchFieldException.
                val bitmap = customMarkerIconFactory?.invoke(marker, isSelected)
                    ?: throw NoSuchFieldException("onCreateCustomMarkerIcon must not be null with CustomMarker")
                ItemProxy.logger.i("icon : put icon bitmap ${marker.id} in cache  with hash $selectedId")
                memoryCache.put(selectedId, bitmap)
                return bitmap
            }
        }
    }

    companion object {
        /**
         * 绘制圖標Bitmap
         */
        fun drawableToBitmap(context: Context, resId: Int): Bitmap? {
            // 获取 Drawable
            val drawable = ContextCompat.getDrawable(context, resId)
                ?: return null

            // Bounds must be set before drawing; with the default empty bounds nothing would be
            // painted.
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
