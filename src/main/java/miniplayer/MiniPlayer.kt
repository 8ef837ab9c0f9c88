package miniplayer

import app.richtext.ResColor
import app.ui.horizontal.AnimatedViewHolder
import app.ui.horizontal.BehindLiveState
import app.ui.horizontal.CitySelectorViewModel
import app.ui.horizontal.CommandState
import app.ui.horizontal.DradeZoOnBoardContract
import guides.GuideSession
import transitions.IconTransition

typealias MiniPlayerView = AnimatedViewHolder

typealias MiniPlayerViewModel = CitySelectorViewModel

/** The play or pause button; a tap toggles the current guide's playback. */
class PlayButton(text: String, icon: ResColor, @JvmField val transition: IconTransition) :
    CommandState(text, icon, { GuideSession.togglePlayback() })

/** Controls while a guide plays along: the live box. */
object DefaultControls : DradeZoOnBoardContract

/** Controls once a track has finished: tapping goes back to the guide's current POI. */
class CompletedControls : BehindLiveState({ GuideSession.current?.play() })
