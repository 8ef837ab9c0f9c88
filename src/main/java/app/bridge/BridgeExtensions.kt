/*
 * Gives short names to members of the POI, audio player, audio session, Flutter engine and
 * analytics types. This lets code in this package read and drive them through one vocabulary. Most
 * of these only forward the call. update copies the player's state into the session's playerState,
 * and refresh only calls update.
 */
package app.bridge

import audio.service.AudioPlayerProxy
import audio.service.Track
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Coordinate
import com.eltadex.esight.model.models.routes.POI
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dev.flutter.example.androidView.mile.FlutterViewEngine
import dradezo.PoiViewModel
import io.flutter.embedding.android.FlutterView
import navigation.MileNavigationHandler

internal val PoiViewModel.language: AudioLanguage get() = currentLanguage

internal val POI.coordinates: List<Coordinate>? get() = GPS

internal fun MileNavigationHandler.engine(): FlutterViewEngine = flutterViewEngine

internal val FlutterViewEngine.host: FlutterView? get() = flutterView

internal fun FlutterViewEngine.attach() {
    attachToEngine()
}

/**
 * A null playlist reads as an empty list. The cast does not check the element types, so a wrong
 * element fails only when it is used as a Track.
 */
@Suppress("UNCHECKED_CAST")
internal var AudioPlayerProxy.tracks: List<Track>
    get() = (playlist as List<Track>?).orEmpty()
    set(value) {
        playlist = value
    }

internal fun AudioPlayerProxy.load(tracks: List<Track>) {
    setPlaylist(tracks)
}

internal fun AudioPlayerProxy.player(): ExoPlayer = getPlayer()

internal val AudioPlayerProxy.itemTracks: LinkedHashMap<MediaItem, Track> get() = trackMap

internal fun AudioPlayerProxy.sync(player: ExoPlayer) {
    publishState(player)
}

internal fun AudioPlayerProxy.setActive(active: Boolean) {
    setPlaying(active)
}

/**
 * The session's player, as the proxy that the extensions above act on.
 */
internal val session.AudioSession.controller: AudioPlayerProxy get() = player

internal fun session.AudioSession.currentState(): audio.service.PlayerState? = playerState.value

/** Reads the player's state again into the session. */
internal fun session.AudioSession.update() {
    playerState.value = player.state
}

internal fun session.AudioSession.refresh() {
    update()
}

internal val audio.service.PlayerState.current: Track? get() = track

/**
 * Switches data collection in the tracker's Firebase Analytics instance.
 */
internal fun app.analytics.AnalyticsTracker.setEnabled(enabled: Boolean) {
    firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
}
