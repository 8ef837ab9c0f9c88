package platform

import app.di.DefinitionLambda
import app.di.ModuleDefinition
import dsl.ModuleDsl

/** The main service, map events and map initialisation. */
object PlatformModule {
    @JvmField
    val module: ModuleDefinition = ModuleDsl.module(DefinitionLambda.serviceModule)
}
