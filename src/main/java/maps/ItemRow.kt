package maps

/** A row of a list that shows one [item]. */
open class ItemRow(@JvmField val item: Any?)
