/*
 * Reacts to three observed sources of the on-board audio screen, chosen by kind: a chosen
 * language, a player state change, and a map of loaded track lengths. All three write into the
 * OnBoardViewModel owner, mainly its poiTrackMap from POI to PoiViewModel. The language branch
 * rebuilds that map, and the other two branches update the rows it holds. Each row's AudioItem
 * properties are set here and reach the views through their observers.
 */
package dradezo

import appres.AppResources
import audio.audioLanguageCode
import audio.currentPlayer
import audio.isPlayingRoute
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import format.formatDuration
import guidemodel.MediaSource
import audio.service.PlayerState as PlaybackState
import audio.service.Track

// kind 0: language chosen, 1: playback state changed, other: track durations loaded
class AudioStateUpdater(val owner: OnBoardViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val lang = value as AudioLanguage
                owner.language = lang
                val route = owner.route
                // Requires at least one POI in the route: firstOrNull yields null on an empty
                // list, and the cast to POI then throws.
                val routeLang = audioLanguageCode(route.pois.firstOrNull() as POI, owner.language)
                val presenter = owner.controlState
                presenter.header.languageCode = routeLang
                presenter.content.wrongLanguage.visible = owner.language.code != routeLang
                // Each PoiViewModel's image falls back to the route image when the POI has none.
                owner.poiTrackMap = route.pois.associateWith {
                    PoiViewModel(owner.language, it, MediaSource(it.imageUrl ?: route.imageUrl, owner.poiLoader?.token), DradeZoActionLambda(owner, 0))
                }
                if (isPlayingRoute(currentPlayer, route)) owner.startDradeZo() else owner.loadOnBoardRoute()
            }
            1 -> {
                val state = value as PlaybackState?
                for ((poi, item) in owner.poiTrackMap) {
                    val track = currentPlayer?.tracks?.firstOrNull { it.first == poi }
                    // A POI counts as current only when the state has a track and it equals the
                    // track paired with this POI in the player's track list.
                    val isCurrent = state?.track != null && state.track == track?.second
                    val isPlaying = isCurrent && state != null && state.isPlaying
                    val progress = if (isCurrent && state != null) {
                        val position = state.position
                        val duration = state.duration
                        if (position != null && duration != null) Pair(position.toLong(), duration.toLong()) else null
                    } else {
                        null
                    }
                    item.playState = PoiAudioState(isCurrent, isPlaying, progress)
                    val audioItem = item.audioItem
                    audioItem.labelIsBold = isCurrent
                    audioItem.icon = when {
                        isCurrent && isPlaying -> AppResources.icons.pause
                        isCurrent && !isPlaying -> AppResources.icons.resume
                        !isCurrent && item.duration != null -> AppResources.icons.play
                        else -> AppResources.icons.notLoaded
                    }
                    // AudioItemBinder draws true with the audio item background and false as
                    // white, so only the current POI with a known duration gets white.
                    audioItem.commandGreyBackGround = !isCurrent || item.duration == null
                    // Position 30000 with duration 120000 gives 0.25, which the row shows as 25;
                    // without a progress pair, progress is null.
                    audioItem.progress = progress?.let { it.first / it.second.toFloat() }
                }
                // The on-board row is built again when another POI's track plays; its tap resumes
                // the session, so its back-to-live box shows while that track is paused.
                var onBoard = owner.listState.list.firstOrNull { it is PoiListViewModel } as PoiListViewModel? ?: return
                if (onBoard.current != onBoard.currentItem()) {
                    onBoard = PoiListViewModel(owner.poiTrackMap)
                    // setItems replaces the whole list with just the control header and the new
                    // row.
                    owner.listState.setItems(listOf(owner.controlState, onBoard))
                }
                // A null state does not count as paused, so the box stays hidden.
                onBoard.presenter.backToLiveVisible = onBoard.current != null && state?.isPlaying == false
            }
            else -> {
                val durations = value as Map<*, *>?
                if (durations != null) {
                    // Tracks not found in the current player's list, or whose POI has no row, are
                    // skipped; a null player skips every entry.
                    for ((key, length) in durations) {
                        val track = key as Track
                        val duration = (length as Number).toLong()
                        val player = currentPlayer
                        if (player != null) {
                            val tracks = player.tracks
                            if (tracks != null) {
                                val match = tracks.firstOrNull { it.second == track }
                                if (match != null) {
                                    val item = owner.poiTrackMap[match.first] ?: continue
                                    item.duration = duration
                                    item.audioItem.duration = formatDuration(duration)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
