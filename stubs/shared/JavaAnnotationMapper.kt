// Stand-in for the bundled Kotlin reflection internals (not served under this name): maps Java's meta-annotations to Kotlin's and keeps the others as they are.
package shared

import javaapi.JavaAnnotation
import names.ClassId
import names.FqName
import resolution.ResolveContext

class JavaAnnotationMapper {
    /** A Java annotation as Kotlin sees it. */
    class MappedAnnotation(
        @JvmField val fqName: FqName?,
        @JvmField val source: JavaAnnotation,
        @JvmField val context: ResolveContext,
        @JvmField val frozen: Boolean
    )

    companion object {
        private val kotlinNames = mapOf(
            "java.lang.annotation.Target" to "kotlin.annotation.Target",
            "java.lang.annotation.Retention" to "kotlin.annotation.Retention",
            "java.lang.annotation.Documented" to "kotlin.annotation.MustBeDocumented",
            "java.lang.annotation.Repeatable" to "kotlin.annotation.Repeatable",
            "java.lang.Deprecated" to "kotlin.Deprecated"
        )

        @JvmStatic
        fun mapAnnotation(context: ResolveContext, annotation: JavaAnnotation, frozen: Boolean): MappedAnnotation {
            val fqName = annotation.classId()?.let { fqNameOf(it) }
            val mapped = fqName?.let { kotlinNames[it.asString()] }?.let { FqName(it) } ?: fqName
            return MappedAnnotation(mapped, annotation, context, frozen)
        }

        private fun fqNameOf(classId: ClassId): FqName {
            val packageName = classId.packageFqName
            val relative = classId.relativeClassName.asString()
            return if (packageName.isRoot) FqName(relative) else FqName(packageName.asString() + "." + relative)
        }
    }
}
