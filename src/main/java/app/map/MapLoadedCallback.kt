package app.map

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import kotlin.jvm.internal.Ref

/**
 * 地图就绪回调：地图首次 Loaded 后执行并自反注册。
 */
/** Runs [callback] with the view's map when the map has loaded. */
fun MapView.doOnMapLoaded(callback: (MapboxMap) -> Unit) {
    val map = getMapboxMap()
    val listenerRef = Ref.ObjectRef<OnMapLoadedListener?>()
    listenerRef.element = MapLoadedCallback(callback, map, listenerRef, 0)
    map.addOnMapLoadedListener(listenerRef.element!!)
}

/** Runs [action] with the view's map once its style has loaded, at once when it has. */
fun MapView.withMap(action: (MapboxMap) -> Any?) {
    val map = getMapboxMap()
    map.getStyle { action(map) }
}

class MapLoadedCallback(
    private val callback: (MapboxMap) -> Unit,
    private val mapboxMap: MapboxMap,
    private val listenerRef: Ref.ObjectRef<OnMapLoadedListener?>,
    private val kind: Int,
) : OnMapLoadedListener {

    /**
     * listenerRef holds this listener itself so it can unregister after the first load. If element
     * is still null, nothing is removed.
     */
    override fun onMapLoaded(eventData: MapLoadedEventData) {
        when (kind) {
            0 -> {
                // The callback runs before removal, so a throwing callback leaves the listener
                // registered.
                callback(mapboxMap)
                listenerRef.element?.let(mapboxMap::removeOnMapLoadedListener)
            }
            else -> {
                callback(mapboxMap)
                listenerRef.element?.let(mapboxMap::removeOnMapLoadedListener)
            }
        }
    }
}
