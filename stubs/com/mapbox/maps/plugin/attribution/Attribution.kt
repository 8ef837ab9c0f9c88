/* Stand-in for Mapbox's attribution plugin (Mapbox Maps SDK is not served here): it draws nothing, and keeps whether it is on. */
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var enabled = true
}

val MapView.attribution: AttributionPlugin
    get() = plugins.getOrPut(AttributionPlugin::class.java) { AttributionPlugin() } as AttributionPlugin
