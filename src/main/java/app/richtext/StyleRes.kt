package app.richtext

/** A style resource, by its id (a dialog's theme). */
data class StyleRes(val resId: Int)
