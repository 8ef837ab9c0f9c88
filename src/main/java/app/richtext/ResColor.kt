package app.richtext

/** A drawable resource, by its id (an icon). */
data class ResColor(val resId: Int)
