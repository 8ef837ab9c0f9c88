/*
 * Names the playback status codes and tests a playback state against them.
 */
package modes

import audio.PlaybackState

/** The statuses of the audio guide's playback. */
object GuideMode {
    const val STOPPED = 0
    const val PLAYING = 1
    const val PAUSED = 2
    const val COMPLETED = 3

    /**
     * Compares the status only, so a paused or completed state is not stopped.
     */
    @JvmStatic
    fun isStopped(state: PlaybackState): Boolean = state.status == STOPPED

    @JvmStatic
    fun isCompleted(state: PlaybackState): Boolean = state.status == COMPLETED
}
