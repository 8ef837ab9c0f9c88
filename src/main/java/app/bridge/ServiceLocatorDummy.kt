package app.bridge

import audio.AudioSessionHolder
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Route

/** The audio guide being played: its route and the language its tracks are in. */
class ServiceLocatorDummy(@JvmField var route: Route?, @JvmField var language: AudioLanguage?) {
    fun currentRoute(): Route? = route

    companion object {
        @JvmStatic
        var instance: ServiceLocatorDummy? = null

        /** Whether the route is the one whose tracks the player holds now. */
        @JvmStatic
        fun isCurrent(guide: ServiceLocatorDummy?, route: Route): Boolean =
            guide != null && guide.route == route && AudioSessionHolder.current()?.tracks?.isNotEmpty() == true

        @JvmStatic
        fun applyLanguage(guide: ServiceLocatorDummy, language: AudioLanguage) {
            guide.language = language
        }
    }
}
