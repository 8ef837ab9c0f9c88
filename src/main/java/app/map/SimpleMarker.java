package app.map;

/**
 * No equals or hashCode override, so instances compare by identity.
 */
public final class SimpleMarker extends Marker {
    public final String id;
    public final Object tag;
    public final t6.h_2 position;
    public final e7.a_2 onClick;
    public final e7.b_2 onSelect;

    public SimpleMarker(String id, Object tag, t6.h_2 position, e7.a_2 onClick, e7.b_2 onSelect) {
        // onSelect goes to the base class and is also kept here; both hold the same reference.
        super(onSelect);
        this.id = id;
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
    public e7.b_2 getOnSelect() {
        return this.onSelect;
    }

    @Override
    public e7.a_2 getOnClick() {
        return this.onClick;
    }

    @Override
    public t6.h_2 getPosition() {
        return this.position;
    }
}
