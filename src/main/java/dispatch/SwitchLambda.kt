package dispatch

import app.busmap.BusStopScreen
import app.ui.ViewModelBase

/** Callbacks of the stop screens; kind 5 shows the given rows in a stop's POI list on each root state change. */
class SwitchLambda(private val kind: Int, private val owner: Any?, private val value: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        (owner as BusStopScreen).stateHolder.component.setItems(value as List<ViewModelBase>)
        return Unit
    }
}
