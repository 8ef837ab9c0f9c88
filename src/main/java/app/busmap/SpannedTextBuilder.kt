/*
 * Builds one styled text run for a rich text builder, with the style picked by the id given at
 * construction. invoke exposes this as a function that takes the SpanBuilder.
 */
package app.busmap

import app.richtext.SpanBuilder
import com.eltadex.esight.app.theme.TextStyles

class SpannedTextBuilder(
    private val text: String,
    private val id: Int
) : (Any?) -> Any {

    fun buildSpannedText(builder: SpanBuilder) {
        when (id) {
            0 ->{
                builder.addText(text)
                builder.scale(0.6f, TextStyles.smallText)
            }
            1 -> {
                builder.addText(text)
                builder.scale(0.86f, TextStyles.mediumText)
            }
            2 -> {
                builder.addText(text)
                builder.scale(0.86f, TextStyles.mediumTextAlt)
            }
            else -> {
            builder.addText(text)
            // Only this branch skips the scale call for empty text; the other three always call
            // it.
            if (text.isNotEmpty()) {
                builder.scale(0.6f, TextStyles.smallTextAlt)
            }
        }
    }
}

    override fun invoke(arg: Any?): Any {
            buildSpannedText(arg as SpanBuilder)
            return Unit

    }

}
