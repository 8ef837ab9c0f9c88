// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java declaration's annotations, mapped when read.
package lazyjava

import javaapi.JavaAnnotation
import resolution.ResolveContext

class LazyAnnotations(
    @JvmField val context: ResolveContext,
    @JvmField val annotations: List<JavaAnnotation>,
    @JvmField val frozen: Boolean
)
