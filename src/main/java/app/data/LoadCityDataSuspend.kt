/*
 * A suspend lambda bound to a BusLineRepository; invoking it fetches bus lines for today's
 * formatted date through the repository's preferences object.
 */
package app.data

import app.network.BusLinesRepository
import kotlin.coroutines.Continuation

internal class LoadCityDataSuspend(private val owner: BusLineRepository) : suspend () -> Any? {
    constructor(owner: BusLineRepository, completion: Continuation<*>?) : this(owner)


    override suspend operator fun invoke(): List<BusLine> {
        val today = owner.formatToday()
        return (owner.preferences as BusLinesRepository).fetchBusLines(today)
    }
}
