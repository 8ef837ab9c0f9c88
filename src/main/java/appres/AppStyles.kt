package appres

import app.richtext.ColorRef
import app.richtext.ColorSource
import com.eltadex.esight.R

/** Text styles of the app. */
object AppStyles {
    /** Links are drawn in the brand green. */
    val link: ColorSource = ColorRef(R.color.green)
}
