package app.richtext

import styles.ClickStyle

/** Collects spans; text added inside a style block gets that style on top of the current one. */
class SpanBuilder {
    val spans = ArrayList<SKSpan>()
    private var format = Format2()

    fun append(text: String) {
        spans.add(SKSpan(text, format))
    }

    fun addText(text: String) = append(text)

    /** Underlines what [block] adds. */
    fun underline(block: (SpanBuilder) -> Any?) {
        val outer = format
        format = outer.copy(underline = true)
        block(this)
        format = outer
    }

    /** Colours what [block] adds. */
    fun color(color: ColorSource, block: (SpanBuilder) -> Any?) {
        val outer = format
        format = outer.copy(color = color)
        block(this)
        format = outer
    }

    /** Adds the style's link text, which runs [onTap] when tapped. */
    fun clickable(onTap: () -> Any?, style: ClickStyle) {
        spans.add(SKSpan(style.label, format.copy(onTap = onTap)))
    }
}
