package app.notify

import app.busmap.MultiActionLambda
import app.citystate.CityStateNode
import app.ui.ListComponent
import app.ui.ViewModelBase
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import dradezo.PresenterHolder

/**
 * Fills the alert list with a row per active alert, a tap opening the alert, or with the empty-list
 * row when there is none.
 */
class AlertListUpdate(
    private val viewModel: NotifyAlertViewModel,
    private val city: CityStateNode,
) : (Any?) -> Any? {

    override fun invoke(alerts: Any?): Any? {
        val active = (alerts as List<*>?).orEmpty().filterIsInstance<NotifyAlertEntity>()
        val rows: List<ViewModelBase> = if (active.isEmpty()) {
            listOf(PresenterHolder(14))
        } else {
            active.map { PresenterHolder(it, MultiActionLambda(viewModel, 3, it, city)) }
        }
        (viewModel.content as ListComponent).setItems(rows)
        return Unit
    }
}
