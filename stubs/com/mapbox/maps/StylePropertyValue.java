// Stand-in for Mapbox's style property value (Mapbox is not served): a value and whether it is a constant or an expression.
package com.mapbox.maps;

public final class StylePropertyValue {
    public final Object value;
    public final String kind;

    public StylePropertyValue(Object value, String kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "StylePropertyValue(value=" + value + ", kind=" + kind + ")";
    }
}
