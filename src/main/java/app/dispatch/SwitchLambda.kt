package app.dispatch

import app.busmap.BusLineStop
import app.busmap.CardTagProvider

/** A marker's selection callbacks; kind 7 is a stop served by several lines. */
class SwitchLambda(kind: Int, first: Any?, second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val target: (Any?) -> Any? = CardTagProvider(first as BusLineStop, kind, second as List<BusLineStop>)

    override fun invoke(marker: Any?): Any? = target(marker)
}
