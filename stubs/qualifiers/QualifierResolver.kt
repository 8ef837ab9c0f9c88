// Stand-in for the bundled Kotlin reflection internals (not served under this name): merges the default type qualifiers of a declaration with those its annotations set.
package qualifiers

import annotations.Annotations
import names.FqName

class QualifierResolver {

    /** The defaults that [annotations] set, or the outer [defaults] when they set none. */
    fun resolve(defaults: QualifierDefaults?, annotations: Annotations): QualifierDefaults? {
        if (annotations.isEmpty()) return defaults
        if (NOT_NULL_BY_DEFAULT.any { annotations.hasAnnotation(it) }) return QualifierDefaults(true)
        if (NULLNESS_UNSPECIFIED.any { annotations.hasAnnotation(it) }) return QualifierDefaults(false)
        return defaults
    }

    companion object {
        private val NOT_NULL_BY_DEFAULT = listOf(
            FqName("javax.annotation.ParametersAreNonnullByDefault"),
            FqName("org.jspecify.annotations.NullMarked"),
            FqName("org.jspecify.nullness.NullMarked"),
        )
        private val NULLNESS_UNSPECIFIED = listOf(
            FqName("org.jspecify.annotations.NullUnmarked"),
        )
    }
}
