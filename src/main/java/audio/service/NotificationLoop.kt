/*
 * Polls once a second, after a one-second start delay, to refresh or withdraw the playback
 * notification; the service's playing flag trails the proxy's by one tick, so one last refresh
 * runs after playback stops.
 */
package audio.service

import android.app.NotificationManager
import android.content.Context
import audio.state.proxy
import kotlinx.coroutines.delay

suspend fun PlaybackService.notificationLoop() {
    delay(1000)
    while (true) {
        val holder = proxy
        // Skip the update while nothing was and nothing is playing
        if (playing || holder == null || holder.playing) {
            playing = proxy?.playing ?: false
            val notification = buildNotification()
            val nm = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            // With no source name and no track, the notification is removed, the update job is
            // cancelled and the service stops itself.
            if (notification == null) {
                nm?.cancel(1)
                updateJob?.cancel()
                stopSelf()
            } else {
                if (nm != null) {
                    nm.notify(1, notification)
                }
            }
        }
        delay(1000)
    }
}
