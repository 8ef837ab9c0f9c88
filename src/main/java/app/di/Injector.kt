/*
 * Merges every module's singles, factories and properties into three flat maps at construction,
 * then resolves types on demand through get. Singles are built on first request and kept in
 * instances, factories build a fresh object each call, and unknown types throw.
 */
package app.di

import android.app.Application
import kotlin.reflect.KClass

class Injector(
    androidApplication: Application,
    modules: ArrayList<ModuleDefinition>
) {

    /**
     * toMap keeps the last value per key, so if two modules register the same type, the module
     * later in the list wins.
     */
    val singles: LinkedHashMap<KClass<*>, SingleDefinition> =
        LinkedHashMap(modules.flatMap { module ->
            module.singles.map {
                Pair(it.key, it.value)
            }
        }.toMap())

    val factories: LinkedHashMap<KClass<*>, FactoryDefinition> =
        LinkedHashMap(modules.flatMap { module ->
            module.factories.map {
                Pair(it.key, it.value)
            }
        }.toMap())

    val properties: LinkedHashMap<String, Any> =
        LinkedHashMap(modules.flatMap { module ->
            module.properties.map {
                Pair(it.key, it.value)
            }
        }.toMap())

    /**
     * Holds only single results, keyed by type; factory results are never stored here.
     */
    val instances: LinkedHashMap<KClass<*>, Any> = LinkedHashMap()
    val application: Application = androidApplication
    val self: Injector = this

    // Singles are created once and cached; factories build a new instance on every call.
    operator fun <D : Any> get(type: KClass<*>) : D {
        // Singles are checked before factories, so a type registered in both always resolves as a
        // single.
        return if (singles.containsKey(type)) {
            if(instances.containsKey(type)){
                instances[type] as D
            } else {
                // The result is stored only after the definition returns, so any singles it
                // requests, such as Context for MapInitializer, are created and cached first.
                val instance = singles[type]?.definition?.invoke(self) as D
                instances[type] = instance
                instance
            }
        } else if (factories.containsKey(type)) {
            (factories[type]?.definition?.invoke(self)) as D
        } else {
            // The message lists all registered single and factory keys to show what was available.
            throw IllegalStateException(
                "type def: type:" + type.qualifiedName + " non trouvée singles: " + singles.keys + "  factories: " + factories.keys
            )
        }


    }
}
