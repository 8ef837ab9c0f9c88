// Stand-in for the bundled Kotlin reflection internals (not served under this name): built-in members that the JVM names otherwise, by JVM signature key.
package loading

object BuiltinSignatures {
    @JvmField
    val signatures: Map<String, String> = mapOf(
        "java/lang/Number.toByte()B" to "byteValue",
        "java/lang/Number.toShort()S" to "shortValue",
        "java/lang/Number.toInt()I" to "intValue",
        "java/lang/Number.toLong()J" to "longValue",
        "java/lang/Number.toFloat()F" to "floatValue",
        "java/lang/Number.toDouble()D" to "doubleValue",
        "java/lang/CharSequence.get(I)C" to "charAt",
        "java/util/Collection.size()I" to "size",
        "java/util/Map.size()I" to "size",
        "java/util/Map.keySet()Ljava/util/Set;" to "keySet",
        "java/util/Map.values()Ljava/util/Collection;" to "values",
        "java/util/Map.entrySet()Ljava/util/Set;" to "entrySet",
        "java/util/List.removeAt(I)Ljava/lang/Object;" to "remove"
    )
}
