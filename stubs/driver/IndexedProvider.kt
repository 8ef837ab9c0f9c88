// Stand-in for the bundled Kotlin reflection internals (not served under this name): the Java type of one type argument of a reflected type.
package driver

import base.ResolutionError
import reflect.TypeImpl
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class IndexedProvider(
    private val type: TypeImpl,
    private val index: Int,
    private val parameterizedTypeArguments: Lazy<List<Type>>,
) : () -> Type {
    override fun invoke(): Type = when (val javaType = type.javaType) {
        is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
        is GenericArrayType -> {
            if (index != 0) throw ResolutionError("Array type has been queried for a non-0th argument: $type", 0)
            javaType.genericComponentType
        }
        is ParameterizedType -> {
            val argument = parameterizedTypeArguments.value[index]
            if (argument is WildcardType) argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first() else argument
        }
        else -> throw ResolutionError("Non-generic type has been queried for arguments: $type", 0)
    }
}
