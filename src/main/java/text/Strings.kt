package text

object Strings {
    /** The part of [text] after its last '/', the whole text when it has none; [kind] names the caller. */
    @JvmStatic
    fun lastSegment(kind: Int, text: String): String = text.substringAfterLast('/')

    /** The text split around the delimiters; mask bit 4 leaves limit to its default (no limit). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, ignoreCase = false, limit = if (mask and 4 != 0) 0 else limit)

    /** The text with every [oldChar] replaced by [newChar]. */
    @JvmStatic
    fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
