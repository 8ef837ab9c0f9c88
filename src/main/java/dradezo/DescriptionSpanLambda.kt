package dradezo

import app.richtext.SpanBuilder
import app.text.skSpannedString

/**
 * The route's description: as a span block (kind 0) it adds the whole text; as a tap (kind 3, on a
 * shortened one) it shows the whole text in the header.
 */
class DescriptionSpanLambda(private val holder: RouteScreen, private val kind: Int) : () -> Unit, (SpanBuilder) -> Unit {
    override fun invoke() {
        holder.header.description = TextAndOnLineCount(skSpannedString(DescriptionSpanLambda(holder, 0)), null)
    }

    override fun invoke(builder: SpanBuilder) {
        builder.addText(holder.description)
    }
}
