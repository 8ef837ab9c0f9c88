package utils

/** A set that keeps its items in the order they were added. */
class ItemSet : LinkedHashSet<Any?>()
