// Stand-in for Mapbox's location-indicator layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class LocationIndicatorLayer extends Layer {
    public LocationIndicatorLayer(String layerId) {
        super(layerId);
    }
}
