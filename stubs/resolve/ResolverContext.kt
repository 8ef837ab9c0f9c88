// Stand-in for the bundled Kotlin reflection internals (not served under this name): what resolving a Java declaration needs, with the type qualifier defaults in force.
package resolve

import components.Components
import descriptors.ModuleDescriptor
import qualifiers.QualifierDefaults

class ResolverContext(
    @JvmField val components: Components,
    @JvmField val typeResolver: Any?,
    @JvmField val defaults: Lazy<QualifierDefaults?>,
) {
    val qualifierDefaults: Lazy<QualifierDefaults?> get() = defaults

    val module: ModuleDescriptor get() = components.module
}
