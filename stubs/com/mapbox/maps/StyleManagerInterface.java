// Stand-in for Mapbox's style manager interface (Mapbox is not served): reading a layer's property.
package com.mapbox.maps;

public interface StyleManagerInterface {
    StylePropertyValue getStyleLayerProperty(String layerId, String property);
}
