// Stand-in for Mapbox's fill layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class FillLayer extends Layer {
    public FillLayer(String layerId) {
        super(layerId);
    }
}
