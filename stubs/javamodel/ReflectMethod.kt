// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java method read through reflection.
package javamodel

import names.MemberName
import java.lang.reflect.Member
import java.lang.reflect.Method

class ReflectMethod(private val method: Method) {
    fun member(): Member = method

    fun name(): MemberName = MemberName.identifier(method.name)

    /** One per parameter; only the last of a varargs method is a vararg. */
    fun valueParameters(): List<ReflectParameter> {
        val types = method.genericParameterTypes
        val parameters = ArrayList<ReflectParameter>(types.size)
        types.forEachIndexed { index, type ->
            parameters.add(ReflectParameter(type, method.isVarArgs && index == types.lastIndex))
        }
        return parameters
    }
}
