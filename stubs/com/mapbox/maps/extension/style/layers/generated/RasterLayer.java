// Stand-in for Mapbox's raster layer (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public class RasterLayer extends Layer {
    public RasterLayer(String layerId) {
        super(layerId);
    }
}
