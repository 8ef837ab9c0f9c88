package actions

import app.busmap.BusLineItem
import app.busmap.LineSelectionHandler
import app.callback.ActionCallback

/** The taps of selectable rows; kind 7 is a line pill, which tells its handler its line and pill. */
class SelectionCallback(private val kind: Int, private val handler: Any?, private val row: Any?) : ActionCallback {
    override fun invoke(): Any? {
        val item = row as BusLineItem
        return (handler as LineSelectionHandler).invoke(item.state, item.item)
    }
}
