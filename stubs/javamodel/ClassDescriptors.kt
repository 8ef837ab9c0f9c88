// Stand-in for the bundled Kotlin reflection internals (not served under this name): JVM descriptors and class ids of reflected classes.
package javamodel

import names.ClassId
import reflectjava.ClassIds

object ClassDescriptors {
    /** "I" for int, "[Ljava/lang/String;" for String[]. */
    @JvmStatic
    fun descriptor(klass: Class<*>): String = when {
        klass == Void.TYPE -> "V"
        klass == Integer.TYPE -> "I"
        klass == java.lang.Boolean.TYPE -> "Z"
        klass == java.lang.Byte.TYPE -> "B"
        klass == Character.TYPE -> "C"
        klass == java.lang.Short.TYPE -> "S"
        klass == java.lang.Long.TYPE -> "J"
        klass == java.lang.Float.TYPE -> "F"
        klass == java.lang.Double.TYPE -> "D"
        klass.isArray -> "[" + descriptor(klass.componentType!!)
        else -> "L" + klass.name.replace('.', '/') + ";"
    }

    @JvmStatic
    fun classId(klass: Class<*>): ClassId = ClassIds.classIdOf(klass)
}
