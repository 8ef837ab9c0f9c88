// Stand-in for the bundled Kotlin reflection internals (not served under this name): the annotations on an element, by class name.
package annotations

import names.FqName

class Annotations(private val fqNames: List<FqName>) : Iterable<FqName> {

    fun isEmpty(): Boolean = fqNames.isEmpty()

    fun hasAnnotation(fqName: FqName): Boolean = fqName in fqNames

    override fun iterator(): Iterator<FqName> = fqNames.iterator()

    companion object {
        @JvmField val EMPTY = Annotations(emptyList())
    }
}
