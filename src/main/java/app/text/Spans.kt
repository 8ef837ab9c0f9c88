@file:JvmName("Spans")

package app.text

import app.richtext.SKSpan
import app.richtext.SpanBuilder

/** The spans that [block] adds to a new builder. */
fun skSpannedString(block: (SpanBuilder) -> Any?): ArrayList<SKSpan> {
    val builder = SpanBuilder()
    block(builder)
    return builder.spans
}

/** The items with a decoration made between each two of them. */
fun <T> decorateList(items: List<T>, decoration: () -> Any?): List<Any?> {
    val decorated = ArrayList<Any?>(items.size * 2)
    items.forEachIndexed { index, item ->
        if (index > 0) decorated.add(decoration())
        decorated.add(item)
    }
    return decorated
}
