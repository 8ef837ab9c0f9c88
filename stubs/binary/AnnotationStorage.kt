// Stand-in for the bundled Kotlin reflection internals (not served under this name): the annotations read from a compiled class, per member signature.
package binary

class AnnotationStorage(
    @JvmField val memberAnnotations: Map<MemberSignature, List<Any?>>,
    @JvmField val propertyAnnotations: Map<MemberSignature, List<Any?>>,
    @JvmField val methodAnnotations: Map<MemberSignature, List<Any?>>
)
