/* Stand-in for Mapbox's scalebar plugin (Mapbox Maps SDK is not served here): it draws nothing, and keeps whether it is on. */
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScalebarPlugin {
    var enabled = true
}

val MapView.scalebar: ScalebarPlugin
    get() = plugins.getOrPut(ScalebarPlugin::class.java) { ScalebarPlugin() } as ScalebarPlugin
