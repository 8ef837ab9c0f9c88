package guide

import app.ui.BaseItemBinder
import com.eltadex.esight.model.models.routes.Route
import guides.GuideSession

/** A view whose shown state a flag toggles. */
typealias GuideView = BaseItemBinder

/** A row of a route's list: its state and its type (0 header, 1 first, 2 middle, 3 last). */
class ListItem(@JvmField val state: Any, @JvmField val type: Int)

/** A POI row's state. */
class ItemStateImpl(@JvmField val title: String) {
    /** Shown when the POI has no audio in the chosen language. */
    @JvmField
    var warningVisible: Boolean = false
}

/** The audio guide of a route; it plays through the running playback controller. */
class RouteGuide(@JvmField val route: Route) : GuideSession.Guide {
    // The guide plays through the active player, which the playback service and the guide's rows share.
    override fun isPlaying(): Boolean = audio.state.proxy?.playing == true

    override fun play() {
        audio.state.proxy?.setPlaying(true)
    }

    override fun pause() {
        audio.state.proxy?.setPlaying(false)
    }
}
