package app.analytics;

/**
 * The event tracker as the lazy lookups of ServiceLocator know it.
 */
public interface AnalyticsRepository {
}
