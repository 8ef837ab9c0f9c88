package callbacks

import app.busmap.BusLinesViewModel
import app.ui.ViewModelBase

/**
 * Callbacks bound to a component and a value; kind 6 shows the given rows in a tour stop list each
 * time the root state changes.
 */
class BoundCallback(private val kind: Int, private val owner: Any?, private val value: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        (owner as BusLinesViewModel).items.setItems(value as List<ViewModelBase>)
        return Unit
    }
}
