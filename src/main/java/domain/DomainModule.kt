package domain

import app.di.DefinitionLambda
import app.di.ModuleDefinition
import dsl.ModuleDsl

/** The repository and JSON singles. */
object DomainModule {
    @JvmField
    val module: ModuleDefinition = ModuleDsl.module {
        DefinitionLambda.repositoryModule(this)
        DefinitionLambda.JsonModule(this)
    }
}
