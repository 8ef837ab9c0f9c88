package domain

import app.di.DefinitionLambda
import app.di.ModuleDefinition
import app.network.NetworkModule
import dsl.ModuleDsl

/** The repository and JSON singles, and the network clients. */
object DomainModule {
    @JvmField
    val module: ModuleDefinition = ModuleDsl.module {
        DefinitionLambda.repositoryModule(this)
        DefinitionLambda.JsonModule(this)
        NetworkModule.declarations(this)
    }
}
