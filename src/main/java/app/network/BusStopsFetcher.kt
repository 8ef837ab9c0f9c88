/*
 * Fetches the stop list for one bus line: a GET request goes through the repository's client,
 * LineUrlSetup with argument 1 fills in the URL, and the body is decoded into BusStopNetworkModel
 * and mapped to stop entities.
 */
package app.network

import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.BusStopEntity
import com.eltadex.esight.model.models.buslines.BusStopMapper
import com.eltadex.esight.model.models.buslines.BusStopNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class BusStopsFetcher(
    private val busLine: BusLineEntity,
    private val api: BusLinesRepository
) {
    suspend fun fetch(): ArrayList<BusStopEntity>? {
        // A failure in the request, the decoding or the cast to ArrayList gives null instead of an
        // exception.
        return runCatching {

            val response: HttpResponse = api.client.request {
                url { LineUrlSetup(busLine, 1)(this) }
                method = HttpMethod.Get
            }


            val content: BusStopNetworkModel = response.body()
           BusStopMapper.toBusStopEntities(content) as ArrayList<BusStopEntity>

        }.getOrNull()
    }
}
