/*
 * A marker that carries an id, an arbitrary tag, a position and optional click and select
 * callbacks. It declares its own onSelect field, which shadows Marker's, and sets both to the same
 * function; getOnSelect returns this class's copy.
 */
package app.map;

public final class SimpleMarker extends Marker {
    public final String id;
    public final Object tag;
    public final kotlin.Pair<Double, Double> position;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onSelect;

    public SimpleMarker(String id, Object tag, kotlin.Pair<Double, Double> position, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect) {
        super(onSelect);
        this.id = id;
        // tag is only stored; no method here reads it.
        this.tag = tag;
        this.position = position;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public kotlin.jvm.functions.Function1 getOnSelect() {
        return this.onSelect;
    }

    @Override
    public kotlin.jvm.functions.Function0 getOnClick() {
        return this.onClick;
    }

    @Override
    public kotlin.Pair<Double, Double> getPosition() {
        return this.position;
    }
}
