package com.eltadex.esight.app.theme

import app.richtext.ColorRef
import app.richtext.ColorSource
import com.eltadex.esight.R

/** A text style: the colour a span is drawn in. */
class TextStyle(val color: ColorSource)

/** The text styles of the stop cards' times. */
object TextStyles {
    @JvmField val smallText = TextStyle(ColorRef(R.color.text_small))
    @JvmField val mediumText = TextStyle(ColorRef(R.color.text_medium))
    @JvmField val mediumTextAlt = TextStyle(ColorRef(R.color.text_medium_alt))
    @JvmField val smallTextAlt = TextStyle(ColorRef(R.color.text_small_alt))
}
