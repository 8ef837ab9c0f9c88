// Stand-in for Mapbox's style layer (Mapbox is not served): an id and the properties set on it.
package com.mapbox.maps.extension.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mapbox.maps.extension.style.layers.properties.PropertyValue;

public abstract class Layer {
    private final String layerId;
    public final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String layerId) {
        this.layerId = layerId;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setProperty$extension_style_release(PropertyValue<?> property) {
        properties.put(property.propertyName, property);
    }
}
