// Stand-in for the bundled Kotlin reflection internals (not served under this name): what resolving Java declarations needs: the components, the type parameters in scope, and
// the default type qualifiers, worked out on first use.
package resolution

import lazyjava.Components
import lazyjava.TypeParameterResolver

class ResolveContext(
    @JvmField val components: Components,
    @JvmField val resolver: TypeParameterResolver?,
    @JvmField val qualifiers: Lazy<*>
)
