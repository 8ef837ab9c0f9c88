package home

import audio.service.Track
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI

/** A route's POIs paired with their tracks, as the home player plays them. */
interface HomePlaylist {
    fun entries(): List<Pair<POI, Track>>

    /** Shows the playlist's state again. */
    fun refresh()
}

object HomeState {
    @JvmStatic
    @Volatile
    var playlist: HomePlaylist? = null

    /** The POI's name in the language, else in any language it has. */
    @JvmStatic
    fun labelFor(poi: POI, language: AudioLanguage): String =
        poi.names[language.key] ?: poi.names.values.firstOrNull() ?: ""
}
