/*
 * icons resolves the drawable set from the app context, lowercases every name of the POI and walks
 * the landmark table in order; the first entry with a keyword contained in any name supplies both
 * the pin and the selected pin.
 */
package app.navigation

import app.city.DrawableResources
import app.richtext.ResColor
import app.richtext.resolveInstance
import com.eltadex.esight.model.models.routes.POI
import context.AppContexts

/**
 * The map pins of a POI: its landmark's pin and selected pin, found from the landmark's name in
 * any of the POI's names; POIs of no known landmark get the undefined pin for both.
 */
object PoiPins {
    @JvmStatic
    fun icons(cityId: String?, poi: POI): Pair<ResColor, ResColor> {
        val drawables = resolveInstance(AppContexts.INSTANCE, DrawableResources::class.java) as DrawableResources
        // The keywords are all lowercase, so lowercasing the names makes the match
        // case-insensitive, and containment lets longer names match: "The London Eye" becomes "the
        // london eye", which contains "london eye".
        val names = poi.names.values.map { it.lowercase() }
        // The table's order settles overlaps: "Bristol Museum & Art Gallery" contains "bristol
        // museum" and so matches that entry before the generic museum one near the end; a POI with
        // no names never matches.
        for ((keywords, pins) in landmarks(drawables)) {
            if (keywords.any { keyword -> names.any { it.contains(keyword) } }) return pins
        }
        return drawables.undefinedPin to drawables.undefinedPin
    }

    /**
     * The table is built again on each lookup from the drawables passed in; its last entry catches
     * museums, galleries and theatres that no landmark entry above matched.
     */
    private fun landmarks(d: DrawableResources): List<Pair<List<String>, Pair<ResColor, ResColor>>> = listOf(
        listOf("big ben", "elizabeth tower") to (d.bigBenPin to d.bigBenPinSelected),
        listOf("london eye") to (d.londonEyePin to d.londonEyePinSelected),
        listOf("buckingham") to (d.buckinghamPalacePin to d.buckinghamPalacePinSelected),
        listOf("piccadilly") to (d.piccadillyPin to d.piccadillyPinSelected),
        listOf("eiffel") to (d.towerEiffelPin to d.towerEiffelPinSelected),
        listOf("louvre") to (d.louvrePin to d.louvrePinSelected),
        listOf("notre-dame", "notre dame") to (d.notreDamePin to d.notreDamePinSelected),
        listOf("sacré", "sacre") to (d.sacreHeartPin to d.sacreHeartPinSelected),
        listOf("opéra", "opera") to (d.operaPin to d.operaPinSelected),
        listOf("palais de justice", "palace of justice", "justitiepaleis") to (d.palaisDeJusticePin to d.palaisDeJusticePinSelected),
        listOf("atomium") to (d.atomPin to d.atomPinSelected),
        listOf("manneken", "maneken") to (d.manekenPin to d.manekenPinSelected),
        listOf("cardiff castle", "castell caerdydd") to (d.castleCardiffPin to d.castleCardiffPinSelected),
        listOf("llandaff") to (d.lanCathedralPin to d.lanCathedralPinSelected),
        listOf("pierhead") to (d.pierheadPin to d.pierheadPinSelected),
        listOf("arcade") to (d.arcadePin to d.arcadePinSelected),
        listOf("wales", "cymru") to (d.walesPin to d.walesPinSelected),
        listOf("clifton") to (d.clinfonPin to d.clinfonPinSelected),
        listOf("cabot") to (d.cabolPin to d.cabolPinSelected),
        listOf("brunel", "great britain") to (d.brunelPin to d.brunelPinSelected),
        listOf("bristol cathedral") to (d.bristolCathedralPin to d.bristolCathedralPinSelected),
        listOf("bristol museum", "museum & art gallery") to (d.bristolMuseumPin to d.bristolMuseumPinSelected),
        listOf("roman bath") to (d.romanBathPin to d.romanBathPinSelected),
        listOf("royal crescent") to (d.royalBathPin to d.royalBathPinSelected),
        listOf("circus") to (d.circusBathPin to d.circusBathPinSelected),
        listOf("pulteney") to (d.pulteneyBathPin to d.pulteneyBathPinSelected),
        listOf("abbey") to (d.abneyBathPin to d.abneyBathPinSelected),
        listOf("museum", "gallery", "theatre", "theater") to (d.culturePin to d.culturePinSelected),
    )
}
