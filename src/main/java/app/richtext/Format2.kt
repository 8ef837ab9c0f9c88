package app.richtext

/** How a span's text is drawn: its colour, underline, size and what a tap on it runs. */
data class Format2 @JvmOverloads constructor(
    val color: ColorSource? = null,
    val underline: Boolean = false,
    val scale: Float = 1f,
    val onTap: (() -> Any?)? = null
)
