// Stand-in for Mapbox's line layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class LineLayer extends Layer {
    public LineLayer(String layerId) {
        super(layerId);
    }
}
