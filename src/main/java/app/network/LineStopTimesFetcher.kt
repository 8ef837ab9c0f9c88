/*
 * Fills a bus line entity with one day's stop times, its display name and its points of interest,
 * in that order. The current city from the root state selects the network name in CityCatalog.
 * That name goes into a discovery query along with the date and the line reference. The body is
 * read as text, patched and decoded, and then the repository supplies names and POIs. A failure
 * stops the remaining steps and prints the stack trace, so fields set before it keep their new
 * values.
 */
package app.network

import app.cities.CityCatalog
import app.repositories.LineRepository
import app.serialization.JsonFactory
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.LineStopTimesMapper
import com.eltadex.esight.model.models.buslines.LineStopTimesNetworkModel
import com.eltadex.esight.model.models.routes.toRoutePoi
import com.eltadex.esight.states.RootStateHolder
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString

internal class LineStopTimesFetcher(
    private val date: String,
    private val busLine: BusLineEntity,
    private val api: BusLinesRepository,
    private val repository: LineRepository
) {
    suspend fun fetch() {
        runCatching {
            val city = RootStateHolder.rootState.getCity2()?.info
            val cities = CityCatalog.cities
            val cityEntry = cities.firstOrNull { it.id == city }
            // If no catalog entry matches the current city, the literal "No city" is sent as the
            // network name.
            val path =
                "api/line-stoptimesday-discovery?reseau=${(cityEntry?.networkName ?: "No city")}&date=$date&line=${busLine.lineRef}&ignoreEmpty=1"

            val response: HttpResponse = api.client.request {
                url { UrlPathSetup(path, 1)(this) }
                method = HttpMethod.Get
            }
            // The body is read as raw text so it can be patched before it is decoded.
            val content: String = response.body()
            // Empty collections come back as JSON arrays; turn them into objects before decoding
            val content1 = content.replace("\"times\":[]", "\"times\":{}")
            val content2 = content1.replace("\"trips\":[]", "\"trips\":{}")
            val busStopTimeNetworkModel =
                JsonFactory.create().decodeFromString<LineStopTimesNetworkModel>(content2)

            // The stop times are set before the name and POI lookups, so a failure in those
            // lookups does not undo them.
            busLine.busStopTime = LineStopTimesMapper.toBusStopTimesEntity(busStopTimeNetworkModel)

            val names = repository.fetchNames(busLine.lineRef)
            busLine.description = BusLinesRepository.resolveName(api, names)

            val pois = repository.fetchPois(busLine.lineRef)
            // Null POI entries are skipped.
            busLine.listPOI = pois.mapNotNull { it?.toRoutePoi() }
        }.onFailure { exception ->
            exception.printStackTrace()
        }

    }
}
