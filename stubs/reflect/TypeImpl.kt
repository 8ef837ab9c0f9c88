// Stand-in for the bundled Kotlin reflection internals (not served under this name): a reflected type over a compiler type, with its Java type computed on demand.
package reflect

import types.KotlinType
import java.lang.reflect.Type

class TypeImpl(@JvmField val type: KotlinType, private val computeJavaType: (() -> Type)?) {

    val javaType: Type? get() = computeJavaType?.invoke()

    override fun equals(other: Any?): Boolean = other is TypeImpl && type == other.type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()
}
