/*
 * Sets a URL's encoded path for one bus line. The index picks the shape or thermometer endpoint,
 * and the current city's network name, the line reference and direction 0 are filled in.
 */
package app.network

import app.cities.CityCatalog
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.states.RootStateHolder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class LineUrlSetup(
    private val line: BusLineEntity,
    private val index: Int
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, otherBuilder: URLBuilder) {
        val cityCode = RootStateHolder.rootState.getCity2()?.info
        // No current city or no catalog match puts the literal "No city" into the query.
        val network = CityCatalog.cities.firstOrNull { it.id == cityCode }?.networkName
            ?: "No city"

        // Index 0 requests the line shape, any other index the thermometer
        builder.encodedPath = when (index) {
            0 -> "api/line-shapexxl-discovery?reseau=$network&line=${line.lineRef}&direction=0"
            else -> "api/thermometer?reseau=$network&line=${line.lineRef}&direction=0"
        }
    }
}
