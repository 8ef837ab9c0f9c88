/*
 * Builds the core DI module. The context definitions from DefinitionLambda come first, then one
 * single for CoreComponent and for each start-up service, each built on first request.
 */
package app.di

import app.city.CityService
import app.core.CoreComponent
import app.location.LocationService
import app.startup2.AuthService
import app.startup2.CacheService
import dsl.ModuleDsl

/** The application context, its factories and the start-up services that ServiceLocator looks up. */
object CoreModule {
    /**
     * Each single is keyed by its class, so registering a class again replaces the earlier
     * definition.
     */
    private val startupServices: ModuleDefinition.() -> Unit = {
        singles[CoreComponent::class] = SingleDefinition { CoreComponent(application) }
        singles[AuthService::class] = SingleDefinition { AuthService() }
        singles[CacheService::class] = SingleDefinition { CacheService() }
        singles[CityService::class] = SingleDefinition { CityService() }
        singles[LocationService::class] = SingleDefinition { LocationService() }
    }

    @JvmField
    val module: ModuleDefinition = ModuleDsl.module {
        DefinitionLambda.contextModule(this)
        startupServices()
    }
}
