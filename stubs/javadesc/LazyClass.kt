// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java class resolved lazily, with the scope of its members.
package javadesc

import resolution.ResolveContext

class LazyClass(
    @JvmField val context: ResolveContext,
    @JvmField val source: Any?,
    @JvmField val superScope: Any?,
    @JvmField val mainScope: Any?
)
