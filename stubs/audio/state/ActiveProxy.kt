/*
 * Stand-in for the missing holder of the active audio player: the one AudioPlayerProxy that the
 * playback service, its media-session callback and the audio session share.
 */
@file:JvmName("ActiveProxy")

package audio.state

import audio.service.AudioPlayerProxy

@JvmField
var proxy: AudioPlayerProxy? = null
