// Stand-in for the bundled Kotlin reflection internals (not served under this name): a callable's kind, container and value parameters.
package descriptors

interface CallableMember {
    fun getKind(): MemberKind

    fun containingDeclaration(): Any

    fun valueParameters(): List<Any?>
}
