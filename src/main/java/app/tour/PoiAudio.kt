package app.tour

import audio.service.Track
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI

/** A POI's audio track in the chosen language: English when the POI lacks it, else any it has. */
object PoiAudio {
    /** A track waiting to be played once the player is ready; null when none waits. */
    @JvmField
    var pendingTrack: Track? = null

    /** The language key the POI's audio is played in. */
    @JvmStatic
    fun languageKey(poi: POI, language: AudioLanguage): String = when {
        poi.audioTracks.containsKey(language.key) -> language.key
        poi.audioTracks.containsKey("EN") -> "EN"
        else -> poi.audioTracks.keys.firstOrNull() ?: language.key
    }

    /** The POI's name in the track's language. */
    @JvmStatic
    fun trackTitle(poi: POI, language: AudioLanguage): String {
        val key = languageKey(poi, language)
        return poi.names[key] ?: poi.names["EN"] ?: poi.names.values.firstOrNull() ?: ""
    }

    /** The URL of the POI's audio track. */
    @JvmStatic
    fun trackUrl(poi: POI, language: AudioLanguage): String = poi.audioTracks[languageKey(poi, language)] ?: ""
}
