// Stand-in for Mapbox's layer property value (Mapbox is not served): a property's name and its value.
package com.mapbox.maps.extension.style.layers.properties;

public final class PropertyValue<T> {
    public final String propertyName;
    public final T value;

    public PropertyValue(String propertyName, T value) {
        this.propertyName = propertyName;
        this.value = value;
    }

    @Override
    public String toString() {
        return propertyName + "=" + value;
    }
}
