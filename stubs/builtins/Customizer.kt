// Stand-in for the bundled Kotlin reflection internals (not served under this name): adds the JVM's view of the built-in classes, reading the settings once asked.
package builtins

import descriptors.ModuleDescriptor
import storage.StorageManager

class Customizer(
    @JvmField val module: ModuleDescriptor,
    @JvmField val storageManager: StorageManager,
    settingsLoader: () -> Any?,
) {
    private val settings: Lazy<ContainerSettings> = lazy { settingsLoader() as ContainerSettings }

    fun settings(): ContainerSettings = settings.value
}
