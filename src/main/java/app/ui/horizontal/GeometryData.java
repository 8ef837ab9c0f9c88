package app.ui.horizontal;

/** The companion of CitySelectorViewModel; it holds nothing. */
public final class GeometryData {
}
