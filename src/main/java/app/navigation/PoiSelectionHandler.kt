/*
 * Handles choices made on a walking tour, picked by kind. Kind 0 stores the chosen audio language
 * on the tour view model, kind 1 plays the chosen point of interest's audio, and any other kind
 * opens that point's detail screen. Points are looked up by id in the route's listPOI, and an
 * unknown id does nothing.
 */
package app.navigation

import androidx.lifecycle.r0_2
import audio.service.AudioPlayerProxy
import audio.service.Track
import app.location.ImageRef
import app.playback.AudioSession
import poi.PoiDetailViewModel as ScreenModel
import app.services.AppServices
import app.tour.PoiAudio
import com.eltadex.esight.model.models.AudioLanguage

class PoiSelectionHandler(private val kind: Int, private val owner: WalkingTourViewModel) : (Any) -> Unit {
    /**
     * Same as the primary constructor, with the arguments in the other order.
     */
    constructor(owner: WalkingTourViewModel, kind: Int) : this(kind, owner)

    override fun invoke(p1: Any) {
        when (kind) {
            // For kind 0 p1 must be an AudioLanguage, and for other kinds a String id, or the cast
            // throws.
            0 -> owner.audioLanguage = p1 as AudioLanguage
            else -> {
                val poiId = p1 as String
                selectPoi(poiId)
            }
        }
    }

    fun selectPoi(p1: String) {
        when (kind) {
            // Play the audio of the selected point of interest when sound is on
            1 -> {
                val route = owner.route
                route.listPOI.find { it.id == p1 }?.also { poi ->
                    if (WalkingTourViewModel.soundEnabled) {
                        val title = PoiAudio.trackTitle(poi, owner.audioLanguage)
                        AudioSession.player?.also {
                            // Current playback stops before the 500 ms fade is set and the queue
                            // is replaced with this single track, so only the chosen point plays.
                            it.stop(null)
                            (it.backend as AudioPlayerProxy).fadeDuration = 500L
                            // The track URL is passed as a lambda, so it is read with whatever
                            // audio language the owner holds when the lambda runs.
                            it.setQueue(
                                listOf(
                                    Track(
                                        title,
                                        route.imageUrl,
                                        { PoiAudio.trackUrl(poi, owner.audioLanguage) }
                                    )
                                )
                            )
                            PoiAudio.pendingTrack = null
                            it.play()
                        }
                    }
                }
            }
            // Open the detail screen of the selected point of interest
            else ->
                owner.route.listPOI.find { it.id == p1 }?.also { poi ->
                    owner.open(
                        ScreenModel(
                            poi,
                            ImageRef(poi.imageUrl, AppServices.theme.poiImageStyle),
                            owner.audioLanguage
                        )
                    )
                }
        }
    }
}
