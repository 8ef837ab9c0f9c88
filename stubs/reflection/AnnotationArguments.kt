// Stand-in for the bundled Kotlin reflection internals (not served under this name): hands a reflected annotation's argument values to a visitor.
package reflection

import binary.AnnotationLoader
import names.MemberName

object AnnotationArguments {
    /** Each argument of annotation, by its method in annotationType, then the end. */
    @JvmStatic
    fun visitArguments(visitor: AnnotationLoader.ArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
        for (method in annotationType.declaredMethods) {
            val value = try {
                method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                continue
            }
            visitor.visit(MemberName.identifier(method.name), value)
        }
        visitor.visitEnd()
    }
}
