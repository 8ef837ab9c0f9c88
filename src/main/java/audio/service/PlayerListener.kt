/*
 * Bridges ExoPlayer events into the proxy's state. When playback starts, a main-thread loop
 * publishes state every pollIntervalMs until playback stops. Each play or pause change and each
 * item transition also publishes at once. Timeline changes gather per-track durations for the
 * proxy's errorListener.
 */
package audio.service

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerListener(
    val holder: AudioPlayerProxy,
    val player: ExoPlayer
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            holder.updateJob?.cancel()
            // Any earlier loop is cancelled first, so only one poller runs. The scope is tied to
            // no lifecycle, so cancelling updateJob is the only way to stop it.
            holder.updateJob = CoroutineScope(Dispatchers.Main).launch {
                while (true) {
                    delay(holder.pollIntervalMs)
                    holder.publishState(holder.getPlayer())
                }
            }
            holder.playing = true
        } else {
            holder.updateJob?.cancel()
            holder.playing = false
        }
        holder.publishState(player)
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        holder.publishState(player)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // Durations are computed only when a listener is registered.
        holder.errorListener?.let { l ->

            val tracksDuration = mutableMapOf<Track, Long>()
            for (i in 0 until timeline.periodCount) {
                val mediaItem = player.getMediaItemAt(i)
                // Items with no entry in trackMap are skipped.
                holder.trackMap[mediaItem]?.let { track ->
                    val duration = timeline.getPeriod(i, Timeline.Period()).durationMs
                    // Non-positive durations, such as an unset one, are left out of the map.
                    if (duration > 0) tracksDuration[track] = duration
                }
            }
            l.invoke(tracksDuration)
        }
    }
}
