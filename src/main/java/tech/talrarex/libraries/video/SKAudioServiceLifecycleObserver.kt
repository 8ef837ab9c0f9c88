/*
 * Moves a playback service into and out of the foreground as its lifecycle owner stops and
 * resumes. On stop it builds a notification and, when one is returned, starts the foreground with
 * id 1 and launches notificationLoop in serviceScope, keeping that job in updateJob. On resume it
 * cancels the job and leaves the foreground, removing the notification.
 */
package tech.talrarex.libraries.video

import android.app.Service
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import audio.service.PlaybackService
import audio.service.notificationLoop

import kotlinx.coroutines.launch

class SKAudioServiceLifecycleObserver(val service: PlaybackService) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        service.updateJob?.cancel()
        // The overload that takes a flag needs API 24; older versions use the Boolean form, where
        // true also removes the notification.
        if (Build.VERSION.SDK_INT >= 24) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            service.stopForeground(true)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        // Cancelling first means at most one tracked loop runs, because updateJob is overwritten
        // below.
        service.updateJob?.cancel()
        service.buildNotification()?.let {
            service.startForeground(1, it)
            service.updateJob =
                service.serviceScope.launch(block = { service.notificationLoop() })
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
