// Stand-in for the bundled Kotlin reflection internals (not served under this name): the member scope of a lazily resolved Java class.
package javadesc

import resolution.ResolveContext

class ClassScope(
    @JvmField val context: ResolveContext,
    @JvmField val owner: LazyClass,
    @JvmField val source: Any?,
    @JvmField val skipRefinement: Boolean,
    @JvmField val mainScope: Any?
)
