package session

import audio.service.AudioPlayerProxy
import audio.service.PlayerState
import audio.service.Track
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The audio guide's playback: its tracks on the shared player, the player's state, the durations of
 * the tracks as the player learns them, and a message shown while no track is there.
 */
class AudioSession(@JvmField val player: AudioPlayerProxy) {
    @JvmField
    val playerState = MutableStateFlow<PlayerState?>(player.state)

    /** Each loaded track's duration in milliseconds. */
    @JvmField
    val playbackProgress = MutableStateFlow<Map<Track, Long>>(emptyMap())

    @JvmField
    val messages = MutableStateFlow<String?>(null)

    var tracks: List<Track> = emptyList()
        private set

    private var lastTracks: List<Track> = emptyList()

    init {
        val previous = player.stateListener
        player.stateListener = { state: Any? ->
            previous?.invoke(state)
            onState(state as PlayerState)
            Unit
        }
        // The player reports its tracks' durations as it learns them (on each timeline change).
        val previousDurations = player.errorListener
        player.errorListener = { durations: Any? ->
            previousDurations?.invoke(durations)
            @Suppress("UNCHECKED_CAST")
            playbackProgress.value = playbackProgress.value + (durations as Map<Track, Long>)
            Unit
        }
    }

    /** The track whose progress analytics had, and how many of its quarters were reported. */
    private var reportedTrack: Track? = null
    private var reportedQuarters = 0

    private fun onState(state: PlayerState) {
        playerState.value = state
        reportProgress(state)
        store.CacheManager.publish(state)
        val track = state.track
        val duration = state.duration
        if (track != null && duration != null && playbackProgress.value[track] != duration) {
            playbackProgress.value = playbackProgress.value + (track to duration)
        }
    }

    /** Each quarter of a track heard (25, 50, 75, 100 %) goes to analytics as the guide's progress. */
    private fun reportProgress(state: PlayerState) {
        val track = state.track ?: return
        val position = state.position ?: return
        val duration = state.duration?.takeIf { it > 0 } ?: return
        if (track != reportedTrack) {
            reportedTrack = track
            reportedQuarters = 0
        }
        while (reportedQuarters < minOf(4L, position * 4 / duration)) {
            reportedQuarters++
            app.guide2.AudioProgressTracker().trackProgress(track.title, "${reportedQuarters * 25}")
        }
    }

    fun setMessage(message: String?) {
        messages.value = message
    }

    fun setTracks(tracks: List<*>) {
        if (this.tracks.isNotEmpty()) lastTracks = this.tracks
        this.tracks = tracks.filterIsInstance<Track>()
        player.setPlaylist(this.tracks)
    }

    /** Puts back the last non-empty track list if the session has none. */
    fun restore() {
        if (tracks.isEmpty() && lastTracks.isNotEmpty()) setTracks(lastTracks)
    }

    fun resume() {
        startService()
        player.setPlaying(true)
    }

    /** Playing starts the playback service, which keeps the audio and its notification in the background. */
    private fun startService() {
        player.context.startService(android.content.Intent(player.context, com.eltadex.esight.android.AudioService::class.java))
    }

    fun pause() {
        player.setPlaying(false)
    }

    /** Plays the track, from its start if it is not the current one. */
    fun play(track: Track) {
        val index = tracks.indexOf(track)
        if (index == -1) {
            setTracks(listOf(track))
            player.seekToIndex(0)
        } else if (player.state?.track != track) {
            player.seekToIndex(index)
        }
        startService()
        player.setPlaying(true)
    }
}
