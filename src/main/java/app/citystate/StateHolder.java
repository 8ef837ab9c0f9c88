package app.citystate;

/** The root of the centralized state. */
public interface StateHolder {
}
