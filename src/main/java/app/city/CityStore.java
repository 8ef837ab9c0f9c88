package app.city;

/**
 * Built by SwitchLambda (index 4) and registered as a single; nothing reads its members.
 */
public final class CityStore {
}
