// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java type parameter resolved in its context.
package javadesc

import javamodel.TypeParameter
import lazyjava.TypeParameterResolver
import resolution.ResolveContext

class LazyTypeParameter(
    @JvmField val context: ResolveContext,
    @JvmField val javaTypeParameter: TypeParameter,
    @JvmField val index: Int,
    @JvmField val containingDeclaration: TypeParameterResolver.Owner
) {
    val name get() = javaTypeParameter.name()
}
