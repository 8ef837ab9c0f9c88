// Stand-in for the bundled Kotlin reflection internals (not served under this name): the type parameters a declaration brings into scope, by their index after an offset.
package lazyjava

import javamodel.TypeParameter
import resolution.ResolveContext

class TypeParameterResolver(
    @JvmField val context: ResolveContext,
    @JvmField val owner: Owner,
    @JvmField val typeParameters: Map<TypeParameter, Int>,
    @JvmField val indexOffset: Int
) {
    /** The declaration that owns the type parameters. */
    interface Owner {
        val annotations: List<Any?>
    }
}
