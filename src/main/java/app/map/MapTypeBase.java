package app.map;

/** The kind of map a component shows. */
public abstract class MapTypeBase {
}
