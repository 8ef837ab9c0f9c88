/*
 * Downloads the bus line list, sorts it, and turns each line reference into a BusLineEntity. Stops
 * are fetched for every line first, because the city filter reads each line's first stop. Shape,
 * stop-time and per-stop loaders then run in parallel only for the lines that are kept. Lines left
 * without stops are dropped. Localized names are resolved against the current zone language.
 */
package app.network

import androidx.coordinatorlayout.widget.i_2
import app.cities.CityCatalog
import context.AppContexts
import app.richtext.resolveInstance
import app.startup2.DispatchLambda
import app.timezone.CityTimezone
import com.eltadex.esight.model.models.buslines.BusLineEntity
import com.eltadex.esight.model.models.buslines.BusLinesNetworkModel
import com.eltadex.esight.states.RootStateHolder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

class BusLinesRepository : BusLinesGateway {
    val client = HttpClient(PluginConfigurer)

    override suspend fun fetchBusLines(city : String): List<BusLineEntity> {
        val response = client.get { url { DispatchLambda.linesDiscoveryPath.invoke(this, it) } }
        val data = response.body<BusLinesNetworkModel>()
        val cityTimezone = resolveInstance(AppContexts.INSTANCE, CityTimezone::class.java) as CityTimezone


        val lineRefs = data.result.siri.linesDelivery.annotatedLineRef.sortedWith(i_2(4))
        val busLines = lineRefs.map {
            BusLineEntity(it.shortName, it.longName, "#${it.color}", "#${it.colorText}", it.lineRef, it.categ)
        }


        val convertedBusLines = supervisorScope {
            // Stop fetches run concurrently and are awaited in list order, so zip pairs each line
            // with its own result; a null result leaves that line's stops unchanged.
            busLines.map { async { BusStopsFetcher(it, this@BusLinesRepository).fetch() } }.map { it.await() }.let { stops ->
                busLines.zip(stops).forEach {
                    (busLine, stops) -> if (stops != null) { busLine.stops = stops }
                }
            }

            // With no current city or no catalog match this becomes "No city", which is not in
            // supportedCities, so every line is kept unfiltered.
            val cityVal = RootStateHolder.rootState.getCity2()?.info.let { cityId ->
                CityCatalog.cities.firstOrNull { it.id == cityId }?.name
            } ?: "No city"

            // Only lines whose first stop lies in a supported city are kept
            val newLines = if(cityVal in supportedCities) {
                busLines.filter { it.stops.firstOrNull()?.city?.equals(cityVal, ignoreCase = true) == true }
            } else {
                busLines
            }

            // The three groups run at once, and their results are never read here; awaiting only
            // ensures they finish before newLines is returned.
            val shapes = newLines.map { async { LineShapeFetcher(it, this@BusLinesRepository).fetch() } }
            val timetable = newLines.map { async { LineStopTimesFetcher(city, it, this@BusLinesRepository, cityTimezone).fetch() } }
            val stops = newLines.map { it.stops.map { async { BusStopLoader(it, this@BusLinesRepository, cityTimezone).load() } } }.flatten()
            shapes.awaitAll()
            timetable.awaitAll()
            stops.awaitAll()
            newLines
        }

        // This also removes lines that skipped the city filter but got no stops.
        return convertedBusLines.filter { it.stops.isNotEmpty() }
    }

    // Picks the value for the current locale key, else the first value, else an empty string
    private fun Map<String, String>?.resolveName() : String {
        // The language path is uppercased before lookup, so "en" looks up key "EN".
        return this?.get(RootStateHolder.rootState.zoneState.getLanguagePath().uppercase())
            ?: this?.values?.firstOrNull()
            ?: ""
    }

    /**
     * Gives this member a separate JVM name, because the private extension compiles to the same
     * resolveName(Map) signature.
     */
    @JvmName("resolveNameOf")
    fun resolveName(names: Map<String, String>?): String = names.resolveName()

    companion object {
        private val supportedCities = setOf("bath", "bristol", "cardiff")

        fun resolveName(api: BusLinesRepository, names: Map<String, String>?): String = api.resolveName(names)
    }
}
