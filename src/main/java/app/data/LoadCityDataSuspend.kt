package app.data

import app.network.BusLinesRepository

internal class LoadCityDataSuspend(private val owner: BusLineRepository) {

    /**
     * Fetches bus lines for the owner's formatted current date; the cast throws if preferences is
     * another type.
     */
    suspend operator fun invoke(): List<BusLine> {
        val today = owner.formatToday()
        return (owner.preferences as BusLinesRepository).fetchBusLines(today)
    }
}
