package lists

object ListLookup {
    /** The last element, the top of a stack, or null for an empty list. */
    @JvmStatic
    fun elementOrNull(list: List<*>): Any? = if (list.isEmpty()) null else list[list.size - 1]
}
