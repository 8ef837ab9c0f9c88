package guide

import app.ui.BaseItemBinder
import com.eltadex.esight.model.models.routes.Route
import guides.GuideSession
import playback.PlaybackHolder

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
    private var playing = false

    override fun isPlaying(): Boolean = playing

    override fun play() {
        PlaybackHolder.controller?.player?.mediaPlayer()?.play()
        playing = true
    }

    override fun pause() {
        PlaybackHolder.controller?.player?.mediaPlayer()?.pause()
        playing = false
    }
}
