package app.di

import kotlin.reflect.KClass

/** One module's definitions, keyed by the type they build, as the injector reads them. */
class ModuleDefinition {
    val singles: LinkedHashMap<KClass<*>, SingleDefinition> = LinkedHashMap()
    val factories: LinkedHashMap<KClass<*>, FactoryDefinition> = LinkedHashMap()
    val properties: LinkedHashMap<String, Any> = LinkedHashMap()
    val definitions: LinkedHashMap<KClass<*>, SingleDefinition> get() = singles
}

/** Builds the one instance of its type, on first request. */
class SingleDefinition(val definition: Injector.() -> Any?)

/** Builds a new instance of its type on every request. */
class FactoryDefinition(val definition: Injector.() -> Any?)
