package poi

import app.location.ImageRef
import app.ui.ViewModelBase
import app.ui.ViewState
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI

/** The detail screen of a POI: its name and description in the audio language, and its image. */
class PoiDetailViewModel(val poi: POI, image: ImageRef, val language: AudioLanguage) : ViewModelBase() {
    private val screen = PoiDetailItem(
        this,
        textIn(poi.descriptions),
        image,
        textIn(poi.names),
        { close() },
    )

    /** The text in the audio language, or in the first language given. */
    private fun textIn(texts: Map<String, String>): String =
        texts[language.key] ?: texts[language.languageKey] ?: texts.values.firstOrNull().orEmpty()

    override fun getItem(): ViewState = screen
}
