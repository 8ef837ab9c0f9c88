// Stand-in for the bundled Kotlin reflection internals (not served under this name): qualified names of declarations.
package resolve

import descriptors.ClassDeclaration
import names.FqName

object DescriptorNames {
    @JvmStatic
    fun fqNameOf(declaration: ClassDeclaration): FqName = DescriptorUtils.getFqName(declaration)
}
