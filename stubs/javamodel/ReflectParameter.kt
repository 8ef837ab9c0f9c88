// Stand-in for the bundled Kotlin reflection internals (not served under this name): a reflected value parameter.
package javamodel

import java.lang.reflect.Type

class ReflectParameter(reflectType: Type, @JvmField val isVararg: Boolean) {
    @JvmField
    val type: Any = ReflectClassifierType(reflectType)
}
