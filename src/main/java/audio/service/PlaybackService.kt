/*
 * An abstract started service that owns the playback notification and the lifetime of the shared
 * proxy's player and media session. On its first onCreate it creates the proxy and registers a
 * session controller for it. On later ones, if the player was released, it rebuilds the player
 * from the proxy's saved playlist, track and position, and republishes that state.
 * buildNotification is called by notificationLoop. onDestroy saves the position and duration, then
 * releases the player and session but keeps the proxy, so the next onCreate can restore from it.
 */
package audio.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import logging.Log2 as AppLog
import app.notification.MediaNotificationStyle
import app.ui.BaseActivity2
import audio.state.proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import tech.talrarex.libraries.video.SKAudioServiceLifecycleObserver

abstract class PlaybackService : Service() {

    /**
     * Built from the concrete subclass name, so each subclass gets its own channel; a subclass
     * named MusicService yields "MusicService_sk-video".
     */
    val channelId = "${this::class.simpleName}_sk-video"
    val serviceJob = Job()
    /**
     * Main-thread scope that ends when serviceJob is cancelled in onDestroy.
     */
    val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    var updateJob: Job? = null
    val smallIconRes = android.R.drawable.presence_audio_online
    /**
     * The proxy's playing state as of the previous notification tick, read and written by
     * notificationLoop.
     */
    var playing = false
    private var lifecycleObserver: SKAudioServiceLifecycleObserver? = null


    /**
     * Runs on every build, and Android treats re-creating an existing channel id as a no-op apart
     * from name and description changes. The channel is low importance, silent and shows no badge.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun NotificationManager.createPlaybackChannel() {
        val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
        channel.setShowBadge(false)
        channel.setSound(null, null)
        createNotificationChannel(channel)
    }


    fun buildNotification(): Notification? {
        val holder = proxy
        val state = holder?.state
        val track = state?.track
        // A null result tells notificationLoop to cancel the notification and stop the service.
        if (holder?.sourceName == null && track == null) return null

        // Channels exist only from API 26, and older builders ignore the id, so an empty string is
        // passed there.
        val channel: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.createPlaybackChannel()
            channelId
        } else ""

        val builder = NotificationCompat.Builder(this, channel)
        // Falls back from the track title to the source name, then to "---".
        val title = track?.title ?: holder?.sourceName ?: "---"
        builder.setContentTitle(title)

        builder.setStyle(
            MediaNotificationStyle().also {
                it.token = holder?.mediaSession?.sessionToken
            }
        )
        builder.setOngoing(true)
        builder.setWhen(0)
        val intent = Intent(this, BaseActivity2.activityClass)
        // FLAG_IMMUTABLE is only available from API 23. With request code 0 and
        // FLAG_UPDATE_CURRENT, every build reuses one PendingIntent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        builder.setContentIntent(pendingIntent)

        builder.setSmallIcon(smallIconRes)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)

        return builder.build()
    }


    override fun onCreate() {
        super.onCreate()
        val holder = proxy
        if (holder == null) {
            // First start in the process: there is no proxy yet, so it is created and bound to a
            // session controller.
            proxy = AudioPlayerProxy(applicationContext)
            media.MediaSessions.current = audio.MediaSessionController(proxy!!)
        } else {
            val context = applicationContext
            // The proxy survived an earlier onDestroy, which released its player and set it to
            // null; a new player is built and the playlist is loaded again.
            if (holder.player == null) {
                val lastTrack = holder.state.track
                holder.player = holder.createPlayer(context)
                @Suppress("UNCHECKED_CAST")
                holder.addTracks(holder.playlist as List<Track>)
                val player = holder.getPlayer()
                if (lastTrack != null) {
                    // Restores the playlist index of the last track and the position saved in
                    // onDestroy.
                    player.seekTo(holder.playlist.indexOf(lastTrack), holder.lastPosition)
                    // Republishes the restored state so the state listener sees the track again
                    // without waiting for a player event.
                    holder.state = PlayerState(
                        lastTrack,
                        holder.playing,
                        holder.lastPosition,
                        holder.lastDuration
                    )
                    holder.stateListener?.invoke(holder.state)
                } else {
                    // With no remembered track, playback starts at the beginning of the first
                    // item.
                    player.seekTo(0, 0L)
                }
            }

        }
        val observer = SKAudioServiceLifecycleObserver(this)
        lifecycleObserver = observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }


    /**
     * Only started use is supported, and final keeps subclasses from adding binding.
     */
    final override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched in serviceScope.
        serviceJob.cancel()
        lifecycleObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        lifecycleObserver = null
        val proxy = proxy
        if (proxy != null) {
            AppLog.logger.log("@-------release  0")
            // The position and duration must be read before release; onCreate reads them back to
            // restore playback.
            proxy.lastPosition = proxy.player?.currentPosition ?: 0L
            AppLog.logger.log("@-------release  1")
            proxy.lastDuration = proxy.player?.contentDuration ?: 0L
            AppLog.logger.log("@-------release  2")
            proxy.player?.release()
            AppLog.logger.log("@-------release  3")
            // Clearing the player is what makes the next onCreate rebuild it.
            proxy.player = null
            proxy.mediaSession?.setActive(false)
            proxy.mediaSession?.release()
            proxy.mediaSession = null
        }
    }
}
