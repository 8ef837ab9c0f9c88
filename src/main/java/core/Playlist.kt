package core

import audio.service.PlayerState

object Playlist {
    /** Whether the track has played to its end: stopped, with its position at or past its duration. */
    @JvmStatic
    fun isEnded(state: PlayerState): Boolean {
        val position = state.position ?: return false
        val duration = state.duration ?: return false
        return !state.playing && duration > 0 && position >= duration
    }
}
