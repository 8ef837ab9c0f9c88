package app.city;

import app.analytics.AnalyticsRepository;
import app.analytics.AnalyticsTracker;
import i6.a_2;
import t6.l_2;

public abstract class ServiceLocator {

    public static final l_2 repositoryLazy = a_2.V0(LazyInitializers.repositoryInitializer);

    public static final l_2 preferencesLazy = a_2.V0(LazyInitializers.preferencesInitializer);

    /**
     * The cast throws ClassCastException if repositoryInitializer yields anything other than an
     * AnalyticsRepository.
     */
    public static final AnalyticsRepository getRepository() {
        return (AnalyticsRepository) repositoryLazy.getValue();
    }

    /**
     * The result is cast to AnalyticsTracker.
     */
    public static final AnalyticsTracker getPreferences() {
        return (AnalyticsTracker) preferencesLazy.getValue();
    }
}
