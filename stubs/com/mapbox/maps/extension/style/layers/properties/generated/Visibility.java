// Stand-in for Mapbox's layer visibility (Mapbox is not served).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum Visibility {
    VISIBLE("visible"),
    NONE("none");

    public final String value;

    Visibility(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
