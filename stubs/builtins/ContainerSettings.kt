// Stand-in for the bundled Kotlin reflection internals (not served under this name): the JVM built-ins' settings: the module they live in and the package fragment that holds the mock classes.
package builtins

import descriptors.ModuleDescriptor
import names.ClassId
import names.FqName
import names.MemberName

class ContainerSettings(
    @JvmField val module: ModuleDescriptor,
    @JvmField val containerProvider: (ModuleDescriptor) -> Any?,
) {
    companion object {
        /** The mock class that stands for java.io.Serializable. */
        @JvmField val NAME: MemberName = MemberName.identifier("Serializable")

        /** kotlin.Cloneable, whose type the customizer looks up. */
        @JvmField val ID = ClassId(FqName("kotlin"), FqName("Cloneable"), false)
    }
}
