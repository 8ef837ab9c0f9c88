@file:JvmName("SpannedStrings")

package spans

import app.richtext.SKSpan
import app.richtext.SpanBuilder

/** The spans that [block] adds to a new builder. */
fun skSpannedString(block: (SpanBuilder) -> Any?): ArrayList<SKSpan> = app.text.skSpannedString(block)
