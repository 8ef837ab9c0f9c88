/*
 * Returns the title of the POI held as the first element of poiHolder in the given language; that
 * element must be a POI.
 */
package dradezo

import audio.poiTitle
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI

class PoiTitleSupplier(val poiHolder: Pair<*, *>, val language: AudioLanguage, val kind: Int) : (() -> String) {
    override fun invoke(): String {
        val poi = poiHolder.first as POI
        return poiTitle(poi, language)
    }
}
