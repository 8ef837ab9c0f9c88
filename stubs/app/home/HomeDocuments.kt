/*
 * Stand-in for the Firestore-backed home documents of a city (Firestore is not served): the current
 * city's document is read from <esight.server>/home/<city id> (the stand-in server's home data),
 * and without that server there is no document, so every lookup finds nothing.
 */
package app.home

import app.timezone.CityTimezone
import com.eltadex.esight.model.firestore.documents.POI
import com.eltadex.esight.model.firestore.documents.Route
import com.eltadex.esight.states.RootStateHolder
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement

class HomeDocuments : HomeApi, CityTimezone {

    @Serializable
    private class Line(val names: Map<String, String>? = null, val pois: List<String> = emptyList())

    @Serializable
    private class Document(
        val routes: List<JsonElement> = emptyList(),
        val walkingTours: List<JsonElement> = emptyList(),
        val pois: List<POI> = emptyList(),
        val stopNames: Map<String, Map<String, String>> = emptyMap(),
        val lines: Map<String, Line> = emptyMap(),
    )

    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /** The current city's document, or none when there is no city, no server or no document. */
    private suspend fun document(): Document? {
        val server = System.getProperty("esight.server") ?: return null
        val city = RootStateHolder.rootState.getCity2()?.info ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL("${server.trimEnd('/')}/home/$city").openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != 200) null
                    else json.decodeFromString(Document.serializer(), connection.inputStream.bufferedReader().readText())
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
        }
    }

    /** The routes that are whole documents; the others are left out. */
    private fun routes(elements: List<JsonElement>): List<Route> =
        elements.mapNotNull { runCatching { json.decodeFromJsonElement<Route>(it) }.getOrNull() }

    override suspend fun getHomeSection(): List<Route> = routes(document()?.routes.orEmpty())

    override suspend fun getFeaturedCollection(): List<Route> = routes(document()?.walkingTours.orEmpty())

    override suspend fun getPois(): List<POI?> = document()?.pois.orEmpty()

    override suspend fun findStopNames(stopRef: String): Map<String, String>? = document()?.stopNames?.get(stopRef)

    override suspend fun fetchNames(lineRef: String): Map<String, String>? = document()?.lines?.get(lineRef)?.names

    override suspend fun fetchPois(lineRef: String): List<POI?> {
        val document = document() ?: return emptyList()
        val ids = document.lines[lineRef]?.pois.orEmpty()
        return ids.map { id -> document.pois.firstOrNull { it.id == id } }
    }
}
