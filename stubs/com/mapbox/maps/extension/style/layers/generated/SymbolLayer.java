// Stand-in for Mapbox's symbol layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId) {
        super(layerId);
    }
}
