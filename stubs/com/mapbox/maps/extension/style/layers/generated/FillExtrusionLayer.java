// Stand-in for Mapbox's fill-extrusion layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class FillExtrusionLayer extends Layer {
    public FillExtrusionLayer(String layerId) {
        super(layerId);
    }
}
