/*
 * Loads the drawn shape of a bus line and stores it on the line entity instead of returning it. A
 * GET request built with LineUrlSetup and argument 0 is decoded into LineShapeNetworkModel, and
 * the points of the first annotated shape become busLine.shape.
 */
package app.network

import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.LineShapeEntity
import com.eltadex.esight.model.models.buslines.LineShapeNetworkModel
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

internal class LineShapeFetcher(
    private val busLine: BusLineEntity,
    private val api: BusLinesRepository
) {
    suspend fun fetch() {
        // Failures are swallowed, and busLine.shape then keeps its previous value.
        runCatching {

            val response: HttpResponse = api.client.request {
                url { LineUrlSetup(busLine, 0)(this) }
                method = HttpMethod.Get
            }
            val model: LineShapeNetworkModel = response.body()
            val shape: LineShapeNetworkModel.Result.Siri.LineShapes.AnnotatedLineShape? =
                model.result?.siri?.lineShapes?.annotatedLineShapes?.firstOrNull()
            // If the result is missing at any level, or the shape list is empty, shape is set to
            // null, which clears any earlier value.
            busLine.shape = shape?.points?.let { LineShapeEntity(shape = it) }
        }.getOrNull()
    }
}
