package app.navigation

import app.richtext.ResColor
import com.eltadex.esight.model.models.routes.POI

/** The look of a city's POIs on its maps. */
object Strings {
    /** The POI's pin and selected pin in the city. */
    @JvmStatic
    fun poiIcons(cityId: String, poi: POI): Pair<ResColor, ResColor> = PoiPins.icons(cityId, poi)
}
