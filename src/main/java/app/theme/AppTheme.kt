package app.theme

import app.richtext.ResColor
import com.eltadex.esight.R

/** The app's fixed look: the icons drawn on the maps. */
object AppTheme {
    @JvmField
    val colors = Colors()

    class Colors {
        val busMarker = ResColor(R.drawable.ic_bus)
    }
}
