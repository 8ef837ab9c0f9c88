// Stand-in for the bundled Kotlin reflection internals (not served under this name): a reflected type that names a class (or, with no classifier, something else).
package javamodel

import javaapi.ClassifierType
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

class ReflectClassifierType(@JvmField val reflectType: Type) : ClassifierType {
    /** The class for a class or parameterized type, the variable for a type variable, else null. */
    @JvmField
    val classifier: Any? = when (reflectType) {
        is Class<*> -> ReflectClass(reflectType)
        is ParameterizedType -> ReflectClass(reflectType.rawType as Class<*>)
        is TypeVariable<*> -> TypeParameter(reflectType)
        is GenericArrayType -> null
        else -> null
    }
}
