package dsl

import app.di.ModuleDefinition

object ModuleDsl {
    /** Runs the declaration on a new module and returns it. */
    @JvmStatic
    fun module(declaration: ModuleDefinition.() -> Unit): ModuleDefinition = ModuleDefinition().apply(declaration)
}
