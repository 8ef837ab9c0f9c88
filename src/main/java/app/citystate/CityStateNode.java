package app.citystate;

/** A city's part of the centralized state. */
public interface CityStateNode {
}
