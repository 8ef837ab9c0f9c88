package app.common

import com.eltadex.esight.model.models.routes.POI
import dradezo.OnBoardViewModel

/** Kind 3: the user entered the POI's geofence in on-board mode, which plays its track. */
class PoiEnterAction(private val kind: Int, private val poi: POI, private val screen: OnBoardViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> screen.onPoiEntered(poi)
        }
    }
}
