// Stand-in for the bundled Kotlin reflection internals (not served under this name): collects the annotations of a class's members and of their parameters.
package binary

import classfinder.ReflectAnnotationSource
import names.ClassId
import names.MemberName

class MemberVisitor(
    @JvmField val loader: AnnotationLoader,
    @JvmField val memberAnnotations: HashMap<MemberSignature, MutableList<Any?>>,
    @JvmField val propertyAnnotations: HashMap<MemberSignature, MutableList<Any?>>
) {
    /** A method's or constructor's annotations; they are stored at visitEnd when there are any. */
    inner class MethodVisitor(private val signature: MemberSignature) {
        private val annotations = ArrayList<Any?>()
        private val parameterAnnotations = HashMap<Int, MutableList<Any?>>()

        fun visitAnnotation(classId: ClassId, source: ReflectAnnotationSource): AnnotationLoader.ArgumentVisitor? =
            loader.loadAnnotation(classId, source, annotations)

        fun visitParameterAnnotation(index: Int, classId: ClassId, source: ReflectAnnotationSource): AnnotationLoader.ArgumentVisitor? =
            loader.loadAnnotation(classId, source, parameterAnnotations.getOrPut(index) { ArrayList() })

        fun visitEnd() {
            if (annotations.isNotEmpty()) memberAnnotations[signature] = annotations
            parameterAnnotations.forEach { (index, list) ->
                if (list.isNotEmpty()) memberAnnotations[MemberSignature.fromParameter(signature, index)] = list
            }
        }
    }

    fun visitMember(name: MemberName, desc: String): MethodVisitor =
        MethodVisitor(MemberSignature.fromMethod(name.asString(), desc))
}
