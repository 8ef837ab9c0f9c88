/*
 * Locates a BuiltInsLoader through the Java ServiceLoader, searching with the interface's own
 * class loader, and returns the first implementation found; each invoke repeats the lookup.
 */
package app.builtins

import java.util.ServiceLoader

object BuiltInsLoaderProvider : () -> Any {

    override fun invoke(): BuiltInsLoader {
        val builtInsLoaderImplementations: Iterable<BuiltInsLoader> = ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
        // When no provider is registered, the iterable is empty and this throws rather than
        // returning null.
        val builtInsLoaderImplementation: BuiltInsLoader = builtInsLoaderImplementations.firstOrNull()
            ?: throw IllegalStateException(
            "No BuiltInsLoader implementation was found. " +
                    "Please ensure that the META-INF/services/ is not stripped from your application and " +
                    "that the Java virtual machine is not running under a security manager"
        )

        return builtInsLoaderImplementation
    }
}
