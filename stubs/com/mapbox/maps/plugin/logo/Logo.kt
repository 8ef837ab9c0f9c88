/* Stand-in for Mapbox's logo plugin (Mapbox Maps SDK is not served here): it draws nothing, and keeps whether it is on. */
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var enabled = true
}

val MapView.logo: LogoPlugin
    get() = plugins.getOrPut(LogoPlugin::class.java) { LogoPlugin() } as LogoPlugin
