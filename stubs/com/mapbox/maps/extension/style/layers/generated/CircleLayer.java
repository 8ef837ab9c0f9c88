// Stand-in for Mapbox's circle layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId) {
        super(layerId);
    }
}
