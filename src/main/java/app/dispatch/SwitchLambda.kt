package app.dispatch

import app.busmap.BusLineStop
import app.busmap.CardTagProvider
import app.city.CityUiData
import app.citystate.CityStateNode
import app.home.LastLocationRelay
import app.home.OpenOnBoardAction
import app.notify.AlertListUpdate
import app.notify.NotifyAlertViewModel
import app.ui.BaseItemBinder
import com.eltadex.esight.model.models.routes.Route
import functions.Function1Callback

/**
 * A marker's selection callbacks; kind 7 is a stop served by several lines. Kind 4 hands a last
 * known location to a row's query, kind 6 opens a route's on-board guide (also as a button's
 * action), kind 8 fills the alert list,
 * kind 9 shows the distance to a walking tour's start in its preview.
 */
class SwitchLambda(kind: Int, first: Any?, second: Any?) : Function1Callback, () -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val target: (Any?) -> Any? = when (kind) {
        4 -> LastLocationRelay(first as (Any?) -> Any?, second as BaseItemBinder)
        6 -> OpenOnBoardAction(first as Route, second as CityUiData?)
        8 -> AlertListUpdate(first as NotifyAlertViewModel, second as CityStateNode)
        9 -> app.navigation.StartDistance(first as app.navigation.TopWalkingTourItemVC, second as Pair<Double, Double>)
        else -> CardTagProvider(first as BusLineStop, kind, second as List<BusLineStop>)
    }

    override fun invoke(marker: Any?): Any? = target(marker)

    /** Runs the callback with no value, as a button's action does. */
    override fun invoke(): Any? = target(null)
}
