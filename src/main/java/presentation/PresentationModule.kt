package presentation

import app.di.DefinitionLambda
import app.di.ModuleDefinition
import dsl.ModuleDsl

/** The theme settings and styles. */
object PresentationModule {
    @JvmField
    val module: ModuleDefinition = ModuleDsl.module(DefinitionLambda.themeModule)
}
