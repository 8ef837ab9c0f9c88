/*
 * Looks up stop names by the entity's stop reference, resolves them to one name through the line
 * repository and stores it on the same entity.
 */
package app.network

import app.data.StopNameRepository
import com.eltadex.esight.model.models.buslines.BusStopEntity

class BusStopLoader(
    private val entity: BusStopEntity,
    private val mapper: BusLinesRepository,
    private val repository: StopNameRepository
) {
    // Failures are swallowed; the entity then keeps its previous value.
    suspend fun load() {
        runCatching {
            val stopRef = entity.stopRef

            val cardinalStopName = repository.findStopNames(stopRef)

            val resolvedName = mapper.resolveName(cardinalStopName)

            // Mutates the shared entity in place.
            entity.complementaryInfo = resolvedName

        }
    }
}
