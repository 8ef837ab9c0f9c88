@file:JvmName("AudioGuide")

package audio

import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import com.eltadex.esight.model.models.routes.Route
import guide.AudioGuideStore
import state.AudioState

/** The audio guide's play state, null while none plays. */
val currentPlayer: AudioState?
    get() = AudioGuideStore.current

fun isPlayingRoute(state: AudioState?, route: Route): Boolean = AudioGuideStore.isOnRoute(state, route)

/** The language code of the POI's audio: the chosen one when the POI has it, else English, else any. */
fun audioLanguageCode(poi: POI, language: AudioLanguage): String = when {
    poi.audioTracks.containsKey(language.key) -> language.key
    poi.audioTracks.containsKey("EN") -> "EN"
    else -> poi.audioTracks.keys.firstOrNull() ?: language.key
}

fun poiTitle(poi: POI, language: AudioLanguage): String = AudioGuideStore.titleFor(poi, language)
