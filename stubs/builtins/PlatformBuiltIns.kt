// Stand-in for the bundled Kotlin reflection internals (not served under this name): the JVM built-ins, whose settings are computed once they are set up.
package builtins

import descriptors.ModuleDescriptor

class PlatformBuiltIns(@JvmField val builtInsModule: ModuleDescriptor) {

    @JvmField var settingsComputation: (() -> ContainerSettings)? = null

    fun settings(): ContainerSettings =
        settingsComputation?.invoke() ?: throw IllegalStateException("JvmBuiltins instance has not been initialized properly")
}
