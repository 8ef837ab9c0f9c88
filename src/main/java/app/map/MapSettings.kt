package app.map

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.ViewState
import com.mapbox.maps.MapView
import kotlin.reflect.KProperty

/**
 * The map component's view contract: what the map shows (markers, lines, polygons, selection) as
 * values its view follows, the camera requests as events, and the callbacks of the map's clicks.
 */
class MapSettings(
    items: List<Marker>,
    polylines: List<Polyline>,
    polygons: List<PolygonMarker>,
    markerIconFactory: ((Marker, Boolean) -> Bitmap?)?,
    clearSelectionOnPointTap: Boolean,
    selectOnMarkerTap: Boolean,
    onMarkerClick: ((Any?) -> Unit)?,
    onMapReady: ((Any?) -> Any?)?,
    onMapClick: ((Pair<Double, Double>) -> Unit)?,
    onMapLongClick: ((Pair<Double, Double>) -> Unit)?,
    onBoundsChange: ((Any?) -> Any?)?,
    enabled: Boolean,
    mapType: MapTypeBase?,
) : ViewState {
    @JvmField val itemsDelegate = Value(items)
    @JvmField val polylinesDelegate = Value(polylines)
    @JvmField val polygonsDelegate = Value(polygons)
    @JvmField val enabledDelegate = Value(enabled)
    @JvmField val onSelectDelegate = Value<((Any?) -> Any?)?>(null)
    @JvmField val selectedDelegate = Value<Marker?>(null)

    var items by itemsDelegate
    var polylines by polylinesDelegate
    var polygons by polygonsDelegate
    var enabled by enabledDelegate
    var onSelect by onSelectDelegate
    var selected by selectedDelegate

    val markerIconFactory = markerIconFactory
    val clearSelectionOnPointTap = clearSelectionOnPointTap
    val selectOnMarkerTap = selectOnMarkerTap
    val onMarkerClick = onMarkerClick
    val onMapReady = onMapReady
    val onMapClick = onMapClick
    val onMapLongClick = onMapLongClick
    val onBoundsChange = onBoundsChange
    val mapType = mapType

    /** Camera moves asked for, as [SetCameraPositionData]. */
    @JvmField val cameraPosition = Events<SetCameraPositionData>()

    /** Fits asked for, as [CenterOnPositionsData]. */
    @JvmField val commands = Events<CenterOnPositionsData>()

    /** Makes the component's view on the map view. */
    fun attach(activity: BaseActivity2, fragment: Fragment?, view: Any): BaseItemBinder =
        MapController(this, activity, fragment, view as MapView)

    /** A value its view follows: each observer is told the value now and on every change. */
    class Value<T>(private var value: T) {
        private val observers = ArrayList<(T) -> Any?>()

        fun getValue(property: KProperty<*>): T = value

        fun setValue(property: KProperty<*>, value: T) {
            if (this.value == value) return
            this.value = value
            ArrayList(observers).forEach { it(value) }
        }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property)

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setValue(property, value)

        fun observe(observer: (T) -> Any?) {
            observers.add(observer)
            observer(value)
        }
    }

    /**
     * Events for its view: those sent before the view follows them wait for it, and a view made
     * again (when a screen over it closes) is told the last one, so it shows what was last asked.
     */
    class Events<T> {
        private val pending = ArrayList<T>()
        private var observer: ((T) -> Any?)? = null
        private val last = ArrayList<T>(1)

        fun emit(event: T) {
            last.clear()
            last.add(event)
            val current = observer
            if (current != null) current(event) else pending.add(event)
        }

        fun observe(observer: (T) -> Any?) {
            this.observer = observer
            if (pending.isEmpty()) last.forEach { observer(it) }
            pending.forEach { observer(it) }
            pending.clear()
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            MapSettings::mapType, MapSettings::items, MapSettings::polylines, MapSettings::polygons,
            MapSettings::markerIconFactory, MapSettings::clearSelectionOnPointTap,
            MapSettings::selectOnMarkerTap, MapSettings::onMarkerClick, MapSettings::onMapReady,
            MapSettings::onMapClick, MapSettings::onMapLongClick, MapSettings::onBoundsChange,
            MapSettings::onSelect, MapSettings::selected, MapSettings::enabled,
        )
    }
}
