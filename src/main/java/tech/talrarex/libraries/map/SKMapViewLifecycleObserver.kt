/*
 * Acts only on destroy: if the map controller has a click listener, it removes that listener from
 * the map through withMap. The clickListener field itself stays set, and all other callbacks are
 * empty.
 */
package tech.talrarex.libraries.map

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.map.MapController
import app.map.withMap
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener


class SKMapViewLifecycleObserver(val view: MapController) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        view.clickListener?.let { listener ->
            view.mapView.withMap { it.removeOnMapClickListener(listener) }
        }
    }
}
