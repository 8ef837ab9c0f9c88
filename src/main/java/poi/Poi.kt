package poi

import app.richtext.ColorRef
import app.richtext.ColorSource
import com.eltadex.esight.R

/** The colours that POI texts and links are drawn in. */
enum class Poi(val color: ColorSource) {
    PRIMARY(ColorRef(R.color.green))
}
