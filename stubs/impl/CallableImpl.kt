// Stand-in for the bundled Kotlin reflection internals (not served under this name): a callable member with the JVM signature it compiles to.
package impl

import descriptors.CallableMember
import descriptors.MemberKind
import names.FqName

open class CallableImpl(
    @JvmField val owner: FqName,
    @JvmField val jvmSignature: String,
    private val kind: MemberKind,
    private val container: Any,
    private val parameters: List<ValueParameterImpl>
) : CallableMember {
    override fun getKind(): MemberKind = kind

    override fun containingDeclaration(): Any = container

    override fun valueParameters(): List<Any?> = parameters
}
