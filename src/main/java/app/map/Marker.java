/*
 * Abstract base for map markers. Subclasses supply the id, coordinate pair and optional click
 * callback, while the base keeps the Function1 passed in as onSelect.
 */
package app.map;

public abstract class Marker {
    public final kotlin.jvm.functions.Function1 onSelect;

    public abstract String getId();


    public abstract kotlin.Pair<Double, Double> getPosition();


    public abstract kotlin.jvm.functions.Function0 getOnClick();


    public kotlin.jvm.functions.Function1 getOnSelect() {
        return this.onSelect;
    }

    public Marker(kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
