package s9

/** Kotlin's string helpers under the name their Java callers use. */
object o_2 {
    @JvmStatic
    fun O1(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    @JvmStatic
    fun q1(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
