package app.city;

/**
 * Resolved by type in ServiceLocator at start-up; the instance is not kept or read.
 */
public final class CityService {
}
