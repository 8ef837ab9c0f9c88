// Stand-in for the bundled Kotlin reflection internals (not served under this name): a Java class read through reflection.
package javamodel

import javaapi.JavaClass
import names.FqName

class ReflectClass(@JvmField val klass: Class<*>) : JavaClass {
    fun isEnum(): Boolean = klass.isEnum

    fun fqName(): FqName = FqName(klass.name.replace('$', '.'))

    override fun equals(other: Any?): Boolean = other is ReflectClass && klass == other.klass

    override fun hashCode(): Int = klass.hashCode()

    override fun toString(): String = javaClass.name + ": " + klass
}
