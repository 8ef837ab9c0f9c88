/*
 * Registers a map click listener for kind 0, or a long-click listener for any other kind, that
 * forwards taps to the callback. The current listener is kept on the owner controller.
 */
package app.map

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener

/**
 * 点击 / 长按监听回调：注册原生监听器并驱动 [callback]。
 */
class GestureListenerBinder(
    private val owner: MapController,
    private val callback: (Pair<Double, Double>) -> Unit,
    private val kind: Int,
) : (MapboxMap) -> Unit {

    fun attachListener(map: MapboxMap) {
        when (kind) {
            0 -> {
                // The previous listener stored on the owner is removed first, so invoking this
                // again replaces the listener instead of stacking a second one; a null field skips
                // the removal.
                owner.clickListener?.let(map::removeOnMapClickListener)
                owner.clickListener = MapClickListener(callback)
                map.addOnMapClickListener(owner.clickListener!!)
            }
            else -> {
                owner.longClickListener?.let(map::removeOnMapLongClickListener)
                owner.longClickListener = MapLongClickListener(callback)
                map.addOnMapLongClickListener(owner.longClickListener!!)
            }
        }
    }

    override fun invoke(value: MapboxMap) {
        when (kind) {
            0 -> attachListener(value)
            else -> attachListener(value)
        }
    }
}
