// Stand-in for the bundled Kotlin reflection internals (not served under this name): the lambdas of a reflected type; kind 0 gives the actual type arguments of its Java type.
package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class TypeLambda(private val type: TypeImpl, private val kind: Int) : () -> List<Type> {
    override fun invoke(): List<Type> = when (kind) {
        else -> (type.javaType as? ParameterizedType)?.actualTypeArguments?.toList() ?: emptyList()
    }
}
