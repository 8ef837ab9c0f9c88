package app.ui.horizontal

/** What the mini player's live area shows. */
interface LiveState

/** Playback follows the guide: the live box shows. */
interface DradeZoOnBoardContract : LiveState

/** Playback is away from the guide's position: the back-to-live box shows. */
open class BehindLiveState(@JvmField val onBackToLive: (() -> Any?)?) : LiveState
