package app.navigation

import app.richtext.ResColor
import com.eltadex.esight.model.models.routes.POI

/** The look of a city's POIs on its maps. */
object Strings {
    /** The POI's pin and selected pin in the city. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun poiIcons(cityId: String, poi: POI): Pair<ResColor, ResColor> = i6.a_2.D0(cityId, poi) as Pair<ResColor, ResColor>
}
