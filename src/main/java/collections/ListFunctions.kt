package collections

object ListFunctions {
    /** The first item; throws NoSuchElementException on an empty list. */
    @JvmStatic
    fun pickItem(list: List<*>): Any? = list.first()

    /** The only item, or null for an empty list or one of several items. */
    @JvmStatic
    fun singleOrNull(list: List<*>): Any? = if (list.size == 1) list[0] else null
}
