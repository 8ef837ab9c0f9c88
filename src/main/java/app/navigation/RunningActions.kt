/*
 * Holds the walking tour's button actions in one invokable class whose kind picks the step. Kind 0
 * and any kind above 7 exit the tour. The others finish the tour through the dialog, resume
 * playback, toggle sound, close with the guide stopped, mark the tour started, or move or finish
 * the loader.
 */
package app.navigation

import app.busmap.StartupAction
import audio.service.AudioPlayerProxy
import app.playback.AudioSession
import app.navigation.FinishTourViewModel as ScreenModel
import app.services.AppServices

class RunningActions(private val kind: Int, private val owner: WalkingTourViewModel) : () -> Unit {
    constructor(owner: WalkingTourViewModel, kind: Int) : this(kind, owner)

    override fun invoke() {
        perform()
    }

    fun perform(): Unit {
        when (kind) {
            0 -> WalkingTourViewModel.exitTour(owner)
            1 ->
                owner.dialog.also {
                    it.dismiss()
                    // The dialog is dismissed first, and the finish screen is then opened through
                    // it with OPEN_ROUTE.
                    ScreenModel(owner.route).also { model ->
                        it.open(model, false, StartupAction.OPEN_ROUTE, AppServices.transitions.defaultStyle)
                    }
                }
            2 -> {
                // Copies the shared sound flag to the presenter before resuming, so the pause
                // screen reflects it.
                owner.tourPresenter.soundActive = WalkingTourViewModel.soundEnabled
                AudioSession.player?.play()
            }
            // Toggle the guide audio on and off
            3 -> {
                // Example: if the flag is true, sound becomes false, so soundOn is false and the
                // volume is 0.0. If the flag is false, the volume becomes 1.0. The player is muted
                // rather than paused, and the flag and presenter change even when there is no
                // player.
                val sound = !WalkingTourViewModel.soundEnabled
                AudioSession.player?.also {
                    it.soundOn = sound
                    (it.backend as AudioPlayerProxy).mediaPlayer().setVolume(if (sound) 1.0f else 0.0f)
                }
                WalkingTourViewModel.soundEnabled = sound
                owner.tourPresenter.soundActive = sound
            }
            4 -> {
                ScreenModel(owner.route).also {
                    owner.dialog.open(it, false, StartupAction.CLOSE_ROUTE, null)
                }
                // The closing screen opens before the guide is stopped.
                WalkingTourViewModel.stopGuide()
            }
            5 -> owner.started = true
            // Moves the loader forward by one, for example from position 2 to 3.
            6 -> owner.loader.moveTo(owner.loader.position + 1)
            7 -> owner.loader.finish()
            else -> WalkingTourViewModel.exitTour(owner)
        }
    }
}
