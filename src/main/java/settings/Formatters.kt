package settings

/** How lists of reflected members and annotation arguments are written out. */
object Formatters {
    /** One member, as its descriptor reads. */
    @JvmField val MEMBER: (Any?) -> CharSequence = { it.toString() }

    /** One annotation argument: name=value, arrays written out element by element. */
    @JvmField val ENTRY: (Map.Entry<*, *>) -> CharSequence = { entry -> "${entry.key}=${valueText(entry.value)}" }

    private fun valueText(value: Any?): String = when (value) {
        is BooleanArray -> value.contentToString()
        is CharArray -> value.contentToString()
        is ByteArray -> value.contentToString()
        is ShortArray -> value.contentToString()
        is IntArray -> value.contentToString()
        is FloatArray -> value.contentToString()
        is LongArray -> value.contentToString()
        is DoubleArray -> value.contentToString()
        is Array<*> -> value.contentToString()
        else -> value.toString()
    }
}
