package tour

import audio.service.Track
import com.eltadex.esight.model.models.routes.POI
import home.HomePlaylist

/** A route's playlist, with the POI tracks queued to play and a listener told of changes. */
class TourPlaylist(
    private val all: List<Pair<POI, Track>>,
    private val onChange: (TourPlaylist) -> Unit,
) : HomePlaylist {

    var queued: List<Pair<POI, Track>> = emptyList()

    override fun entries(): List<Pair<POI, Track>> = all

    override fun refresh() {
        onChange(this)
    }
}
