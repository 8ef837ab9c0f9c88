package audio

import audio.service.AudioPlayerProxy
import com.google.android.exoplayer2.ExoPlayer

/** The audio player as the playback controller holds it: the proxy and the player under it. */
class AudioPlayerImpl(@JvmField val proxy: AudioPlayerProxy) {
    fun mediaPlayer(): ExoPlayer = proxy.getPlayer()
}
