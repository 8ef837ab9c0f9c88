package app.city;

import app.analytics.AnalyticsRepository;
import app.analytics.AnalyticsTracker;
import kotlin.Lazy;

public abstract class ServiceLocator {

    public static final Lazy repositoryLazy = kotlin.LazyKt.lazy(LazyInitializers.repositoryInitializer);

    public static final Lazy preferencesLazy = kotlin.LazyKt.lazy(LazyInitializers.preferencesInitializer);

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

    /** The event tracker that the screens send their events to. */
    public static final AnalyticsRepository eventTracker() {
        return getRepository();
    }

    /** The analytics that the screens log their bundles to. */
    public static final AnalyticsTracker analytics() {
        return getPreferences();
    }
}
