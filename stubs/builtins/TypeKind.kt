// Stand-in for the bundled Kotlin reflection internals (not served under this name): the non-primitive built-in types looked up by name.
package builtins

enum class TypeKind(private val simpleName: String) {
    ANY("Any"),
    NOTHING("Nothing"),
    UNIT("Unit"),
    STRING("String"),
    NUMBER("Number"),
    CHAR_SEQUENCE("CharSequence"),
    THROWABLE("Throwable");

    fun typeName(): String = simpleName
}
