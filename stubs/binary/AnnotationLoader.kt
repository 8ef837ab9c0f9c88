// Stand-in for the bundled Kotlin reflection internals (not served under this name): reads an annotation's arguments into a loaded annotation.
package binary

import classfinder.ReflectAnnotationSource
import names.ClassId
import names.MemberName

open class AnnotationLoader {
    /** An annotation with the values of its arguments by name. */
    class LoadedAnnotation(@JvmField val classId: ClassId, @JvmField val arguments: Map<MemberName, Any?>)

    /** Receives an annotation's arguments, then its end. */
    interface ArgumentVisitor {
        fun visit(name: MemberName?, value: Any?)

        fun visitEnd()
    }

    /** The visitor that adds the annotation to result once all its arguments are read. */
    open fun loadAnnotation(classId: ClassId, source: ReflectAnnotationSource, result: MutableList<Any?>): ArgumentVisitor? {
        val arguments = LinkedHashMap<MemberName, Any?>()
        return object : ArgumentVisitor {
            override fun visit(name: MemberName?, value: Any?) {
                if (name != null) arguments[name] = value
            }

            override fun visitEnd() {
                result.add(LoadedAnnotation(classId, arguments))
            }
        }
    }
}
