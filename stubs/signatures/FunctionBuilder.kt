// Stand-in for the bundled Kotlin reflection internals (not served under this name): builds a JVM function's parameters and return type with their type qualifiers.
package signatures

class FunctionBuilder(@JvmField val name: String) {
    @JvmField
    val parameters = ArrayList<Pair<String, List<Qualifiers>>>()

    @JvmField
    var returnType: Pair<String, List<Qualifiers>>? = null

    fun parameter(type: String, vararg qualifiers: Qualifiers) {
        parameters.add(type to qualifiers.toList())
    }

    fun returns(type: String, vararg qualifiers: Qualifiers) {
        returnType = type to qualifiers.toList()
    }
}
