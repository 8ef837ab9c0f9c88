package playback

import audio.AudioPlayerImpl

/** The playback controller of the running guide, if one runs. */
object PlaybackHolder {
    @JvmField
    var controller: PlaybackController? = null
}

/** A guide's player and whether its sound is on. */
class PlaybackController(@JvmField val player: AudioPlayerImpl) {
    @JvmField
    var enabled: Boolean = true
}
