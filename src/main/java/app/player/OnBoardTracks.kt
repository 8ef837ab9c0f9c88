@file:JvmName("OnBoardTracks")

package app.player

import audio.service.Track
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.POI
import guide.AudioGuideStore
import state.AudioState

/** The audio guide's play state, as the on-board mode sets it. */
var onBoardTrackState: AudioState?
    get() = AudioGuideStore.current
    set(value) {
        AudioGuideStore.current = value
    }

/** The POI's track in the language. */
fun POI.track(language: AudioLanguage): Track = AudioGuideStore.trackFor(this, language)
