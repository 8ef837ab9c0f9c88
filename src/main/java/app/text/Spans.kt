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
