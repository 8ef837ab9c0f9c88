/*
 * Stand-in for Mapbox's location component plugin (Mapbox Maps SDK is not served here): it draws no
 * puck, and keeps whether it is on. LocationConsumer is what a location provider feeds.
 */
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)?)

    fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)?)

    fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)

    fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
}

class LocationComponentPlugin {
    var enabled = false
}

val MapView.location: LocationComponentPlugin
    get() = plugins.getOrPut(LocationComponentPlugin::class.java) { LocationComponentPlugin() } as LocationComponentPlugin
