package app.bridge

import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Route
import dradezo.OnBoardTrackState
import guide.AudioGuideStore
import state.AudioState

/** The audio guide under way, as the settings see it: its route and the language it plays in. */
class ServiceLocatorDummy(@JvmField val state: AudioState) {
    fun currentRoute(): Route? = state.route

    companion object {
        /** The guide under way, or null when none is. */
        @JvmStatic
        val instance: ServiceLocatorDummy?
            get() = AudioGuideStore.current?.let { ServiceLocatorDummy(it) }

        /** Whether the guide is on the route and has started playing it. */
        @JvmStatic
        fun isCurrent(guide: ServiceLocatorDummy?, route: Route): Boolean =
            guide != null && AudioGuideStore.isOnRoute(guide.state, route) && guide.state.isTrackStarted

        /**
         * Plays the guide's route in the language from now on: each POI gets that language's
         * track. A guide already in the language is left as it is.
         */
        @JvmStatic
        fun applyLanguage(guide: ServiceLocatorDummy, language: AudioLanguage) {
            val state = guide.state as? OnBoardTrackState ?: return
            if (state.language == language) return
            val route = state.route
            val tracks = ArrayList(route.pois.map { Pair(it, AudioGuideStore.trackFor(it, language)) })
            AudioGuideStore.current = OnBoardTrackState(language, route, tracks, state.isTrackStarted, state.isPaused, emptyList<Any?>())
        }
    }
}
