package dradezo

import app.ui.ViewModelBase
import app.ui.ViewState
import audio.AudioSessionHolder
import com.eltadex.esight.model.models.routes.POI
import guide.AudioGuideStore

/**
 * The on-board mode's row: the waiting box until the user reaches a POI, then the POI's audio row,
 * with a way back to the live track.
 */
class PoiListViewModel(private val poiTrackMap: Map<POI, PoiViewModel>) : ViewModelBase() {
    val current: PoiViewModel? = currentItem()

    val presenter = DradeZoOnBoardVC(current?.presenter ?: AudioItemSeparator()) { AudioSessionHolder.current()?.resume() }

    init {
        presenter.waitingProximity = current == null
    }

    /** The row of the POI whose track plays, if one started. */
    fun currentItem(): PoiViewModel? {
        val state = AudioGuideStore.current ?: return null
        if (!state.isTrackStarted) return null
        val track = AudioSessionHolder.current()?.playerState?.value?.track ?: return null
        val poi = state.tracks.firstOrNull { it.second == track }?.first ?: return null
        return poiTrackMap[poi]
    }

    override fun getItem(): ViewState = presenter
}
