package guides

import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import guide.ItemStateImpl

/** The guide that runs now, and how a POI reads in a language. */
object GuideSession {
    /** A running guide. */
    interface Guide {
        fun isPlaying(): Boolean

        fun play()

        fun pause()
    }

    @JvmField
    var current: Guide? = null

    @JvmStatic
    fun togglePlayback() {
        val guide = current ?: return
        if (guide.isPlaying()) guide.pause() else guide.play()
    }

    /**
     * The language the POI's audio plays in: the requested one when the POI has a track for it,
     * else the POI's first language, else the requested one.
     */
    @JvmStatic
    fun languageFor(poi: POI, language: AudioLanguage): String {
        val tracks = poi.audioTracks
        return tracks.keys.firstOrNull { it.equals(language.key, ignoreCase = true) }
            ?: tracks.keys.firstOrNull()
            ?: language.key
    }

    /** The POI's list row state, titled in the language, else in its first language. */
    @JvmStatic
    fun titleFor(poi: POI, language: AudioLanguage): ItemStateImpl {
        val names = poi.names
        val title = names.entries.firstOrNull { it.key.equals(language.key, ignoreCase = true) }?.value
            ?: names.values.firstOrNull()
            ?: ""
        return ItemStateImpl(title)
    }
}
