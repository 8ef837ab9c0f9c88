package modes

/** A display mode by its number. */
data class Mode(val value: Int)
