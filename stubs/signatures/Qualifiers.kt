// Stand-in for the bundled Kotlin reflection internals (not served under this name): the nullability and mutability a signature gives a type.
package signatures

class Qualifiers(@JvmField val nullable: Boolean?, @JvmField val mutable: Boolean?) {
    companion object {
        /** Not null, mutability as declared. */
        @JvmField
        val defaultQualifier = Qualifiers(false, null)
    }
}
