package text

object Strings {
    /** The part of [text] after its last '/', the whole text when it has none; [kind] names the caller. */
    @JvmStatic
    fun lastSegment(kind: Int, text: String): String = text.substringAfterLast('/')
}
