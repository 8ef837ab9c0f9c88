package app.map;

/**
 * Base for map markers. Equality is left to each subclass.
 */
public abstract class Marker {
    public final e7.b_2 onSelect;

    public abstract String getId();


    public abstract t6.h_2 getPosition();


    public abstract e7.a_2 getOnClick();


    public e7.b_2 getOnSelect() {
        return this.onSelect;
    }

    public Marker(e7.b_2 onSelect) {
        this.onSelect = onSelect;
    }
}
