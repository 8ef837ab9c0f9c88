// Stand-in for the bundled Kotlin reflection internals (not served under this name): the members of a Java class, resolved in a context.
package scopes

import descriptors.ClassDescriptor
import resolve.ResolverContext

class ClassMemberScope(
    @JvmField val context: ResolverContext,
    @JvmField val containingDeclaration: ClassDescriptor,
    @JvmField val source: Any?,
    @JvmField val owner: ClassDescriptor?,
)
