/*
 * Declares the data layer's injector definitions. The remote config wrapper is one single that
 * also answers for RemoteConfigProvider and LanguageSource. EventTracker resolves to the
 * BatchEventTracker single. LocaleProvider is the only type registered as a factory; every other
 * type here is registered as a single. The lambdas are public values, and the private block wires
 * them into the module.
 */
package data

import app.analytics.AnalyticsTracker
import app.analytics.BatchEventTracker
import app.analytics.EventTracker
import app.cache.LocaleProvider
import app.config.RemoteConfigProvider
import app.config.RemoteConfigWrapper
import app.di.FactoryDefinition
import app.di.Injector
import app.di.ModuleDefinition
import app.di.SingleDefinition
import dsl.ModuleDsl
import app.language.LanguageSource

/** The data layer's definitions: remote config, languages, locale and analytics. */
object DataModule {
    val RemoteConfigSingleton: Injector.() -> Any = { RemoteConfigWrapper() }

    /** Remote config and languages are one wrapper, so both types resolve to the same instance. */
    val RemoteConfigProviderSingleton: Injector.() -> Any = { get<RemoteConfigWrapper>(RemoteConfigWrapper::class) }

    /**
     * Registered under factories, unlike every other definition in this module.
     */
    val LocaleProviderFactory: Injector.() -> Any = { LocaleProvider() }

    val AnalyticsTrackerSingleton: Injector.() -> Any = { AnalyticsTracker() }

    val BatchEventTrackerSingleton: Injector.() -> Any = { BatchEventTracker() }

    /**
     * EventTracker has no instance of its own: its definition looks up the BatchEventTracker
     * single, so both types give the same tracker.
     */
    private val dataModule: ModuleDefinition.() -> Unit = {
        singles[RemoteConfigWrapper::class] = SingleDefinition(RemoteConfigSingleton)
        singles[RemoteConfigProvider::class] = SingleDefinition(RemoteConfigProviderSingleton)
        singles[LanguageSource::class] = SingleDefinition(RemoteConfigProviderSingleton)
        factories[LocaleProvider::class] = FactoryDefinition(LocaleProviderFactory)
        singles[AnalyticsTracker::class] = SingleDefinition(AnalyticsTrackerSingleton)
        singles[BatchEventTracker::class] = SingleDefinition(BatchEventTrackerSingleton)
        singles[EventTracker::class] = SingleDefinition { get<BatchEventTracker>(BatchEventTracker::class) }
    }

    /**
     * Built once, when DataModule is first used.
     */
    @JvmField
    val module: ModuleDefinition = ModuleDsl.module(dataModule)
}
