// Stand-in for the bundled Kotlin reflection internals (not served under this name): the nullability that annotations on a declaration give the types inside it.
package qualifiers

/** [notNullByDefault] true: unannotated types inside are not null; false: their nullability is unknown. */
data class QualifierDefaults(val notNullByDefault: Boolean)
