// Stand-in for the bundled Kotlin reflection internals (not served under this name): Kotlin built-in classes that stand for Java classes, by Kotlin name.
package mapping

import names.FqName

/**
 * Maps seventeen Kotlin built-in class names to Java names, one way only; the compiler's
 * JavaToKotlinClassMap also covers mutable collections and function types.
 */
object ClassMapping {
    @JvmField
    val knownClasses: Map<FqName, FqName> = listOf(
        "kotlin.Any" to "java.lang.Object",
        "kotlin.String" to "java.lang.String",
        "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Throwable" to "java.lang.Throwable",
        "kotlin.Cloneable" to "java.lang.Cloneable",
        "kotlin.Number" to "java.lang.Number",
        "kotlin.Comparable" to "java.lang.Comparable",
        "kotlin.Enum" to "java.lang.Enum",
        "kotlin.Annotation" to "java.lang.annotation.Annotation",
        "kotlin.collections.Iterable" to "java.lang.Iterable",
        "kotlin.collections.Iterator" to "java.util.Iterator",
        "kotlin.collections.Collection" to "java.util.Collection",
        "kotlin.collections.List" to "java.util.List",
        "kotlin.collections.Set" to "java.util.Set",
        "kotlin.collections.ListIterator" to "java.util.ListIterator",
        "kotlin.collections.Map" to "java.util.Map",
        "kotlin.collections.Map.Entry" to "java.util.Map.Entry"
    ).associate { (kotlinName, javaName) -> FqName(kotlinName) to FqName(javaName) }
}
