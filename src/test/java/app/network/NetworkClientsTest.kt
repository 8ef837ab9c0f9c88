/*
 * Kotlin Robolectric tests that build Ktor clients from the app's client setups and fetch paths
 * from one StandInServer shared by the whole class. The server starts once before all tests, and
 * its URL goes into the esight.server system property; after the last test it is stopped and the
 * property cleared. Each test decodes responses into the app's network models or checks raw bytes,
 * text and status codes, including 404 answers for unknown networks and ids.
 */
package app.network

import com.eltadex.esight.model.models.buslines.BusLinesNetworkModel
import com.eltadex.esight.model.models.buslines.BusStopNetworkModel
import com.eltadex.esight.model.models.buslines.LineShapeNetworkModel
import com.eltadex.esight.model.models.buslines.LineStopTimesNetworkModel
import com.eltadex.esight.model.models.routes.InspirationResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.encodedPath
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The app's client setups against the stand-in server, through the esight.server setting. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientsTest {
    companion object {
        private lateinit var server: StandInServer
        @BeforeClass @JvmStatic fun start() { server = StandInServer().start(); System.setProperty("esight.server", server.url) }
        @AfterClass @JvmStatic fun stop() { server.stop(); System.clearProperty("esight.server") }
    }

    /**
     * Sets only the encoded path, with the query inside it, so scheme and host come from the
     * client's own setup; the request is a plain GET.
     */
    private suspend fun HttpClient.at(path: String): HttpResponse = get { url { encodedPath = path } }

    @Test fun transitApi() = runBlocking {
        val client = HttpClient(PluginConfigurer)
        val lines = client.at("api/lines-discovery?reseau=bath").body<BusLinesNetworkModel>()
        // Line short names are compared as an ordered list.
        assertEquals(listOf("1", "2", "3"), lines.result.siri.linesDelivery.annotatedLineRef.map { it.shortName })
        val stops = client.at("api/thermometer?reseau=bath&line=BATH:Line:HOHO1&direction=0").body<BusStopNetworkModel>()
        assertEquals("Royal Crescent", stops.result.siri.thermometer.annotatedLineStops[1].stopName)
        val shape = client.at("api/line-shapexxl-discovery?reseau=bath&line=BATH:Line:SKY2&direction=0").body<LineShapeNetworkModel>()
        // The encoded polyline is compared as its raw string; if any level of the safe-call chain
        // is missing, the result is null and the assertion fails.
        assertEquals("_p~iF~ps|U_ulLnnqC", shape.result?.siri?.lineShapes?.annotatedLineShapes?.first()?.points)
        // Monday 2024-06-03: the city tour runs eight trips, the weekend-only line none.
        val day = client.at("api/line-stoptimesday-discovery?reseau=bath&date=2024-06-03&line=BATH:Line:HOHO1&ignoreEmpty=1").body<LineStopTimesNetworkModel>()
        // direction is non-null asserted, so a missing direction fails with a NullPointerException
        // rather than an assertion error.
        val d0 = day.result.siri.lineDayStopTimes.annotatedLineST.direction!!.d0
        assertEquals("09:10", d0.stops[1]!!.times[0])
        // Checked on the raw body text for an empty times array rather than through the decoded
        // model.
        assertTrue(client.at("api/line-stoptimesday-discovery?reseau=bath&date=2024-06-03&line=BATH:Line:SKY2&ignoreEmpty=1").bodyAsText().contains("\"times\":[]"))
        // An unknown network answers 404, read from the status without decoding a body.
        assertEquals(404, client.at("api/lines-discovery?reseau=nowhere").status.value)
    }

    @Test fun inspirations() = runBlocking {
        val client = HttpClient(HttpClientConfigurer2)
        val list = client.at("en/restapi/list/inspiration?gid=bath&limit=5&offset=0").body<InspirationResponse>()
        assertEquals("/georgian-bath", list.items[1].path_alias)
        // A gid of the literal text null gets a 404.
        assertEquals(404, client.at("en/restapi/list/inspiration?gid=null&limit=5&offset=0").status.value)
    }

    @Test fun attachmentAndFeeds() = runBlocking {
        // A PDF starts with the %PDF header bytes, so the attachment must arrive as the raw file.
        assertTrue(String(HttpClient(ClientSetup).at("attachments/diversion.pdf").body<ByteArray>()).startsWith("%PDF"))
        // The feed is binary protobuf, but the header text still appears in it as plain UTF-8
        // bytes.
        val alerts = HttpClient(HttpClientConfigurer).at("notify/bath").body<ByteArray>()
        assertTrue(String(alerts).contains("Skyline diverted"))
        assertEquals(404, HttpClient(HttpClientConfigurer).at("gtfs-rt/nowhere").status.value)
    }
}
