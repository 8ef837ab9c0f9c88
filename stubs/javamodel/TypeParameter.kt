// Stand-in for the bundled Kotlin reflection internals (not served under this name): a reflected type variable.
package javamodel

import names.MemberName
import java.lang.reflect.TypeVariable

class TypeParameter(@JvmField val typeVariable: TypeVariable<*>) {
    fun name(): MemberName = MemberName.identifier(typeVariable.name)

    override fun equals(other: Any?): Boolean = other is TypeParameter && typeVariable == other.typeVariable

    override fun hashCode(): Int = typeVariable.hashCode()
}
