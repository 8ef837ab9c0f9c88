/*
 * A suspend block that saves the alert through the view model's alert service. It then shows a new
 * GeometryData built from that alert and node on the parent ScreenHolder.
 */
package app.notify

import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import app.citystate.CityStateNode
import app.ui.ScreenHolder
import kotlinx.coroutines.CoroutineScope

class ShowAlertCoroutine(fragment: GeometryData, entity: NotifyAlertEntity, controller: CityStateNode) : suspend (CoroutineScope) -> Unit {
    val alert: NotifyAlertEntity = entity
    val node: CityStateNode = controller
    val screen: GeometryData = fragment
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.screen.viewModel as NotifyAlertViewModel
        // The save comes first, so the alert is stored before its screen is shown.
        viewModel.services.alerts.save(this.alert)
        val holder = screen.parent as ScreenHolder
        holder.show(GeometryData(this.alert, this.node), true, true, true)
    }
}
