// Stand-in for the bundled Kotlin reflection internals (not served under this name): the primitive built-in types.
package builtins

enum class PrimitiveKind(private val simpleName: String) {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    fun typeName(): String = simpleName
}
