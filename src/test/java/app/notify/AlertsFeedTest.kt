/*
 * Fetches the StandInServer's alerts feed with the ClientSetup client and decodes it from protobuf
 * into NotifyTrafficDTO. It then maps the feed into NotifyAlertEntity values and runs them through
 * ActiveAlertFilter. The server and the esight.server property exist only for this test and are
 * torn down in a finally block, even when an assertion fails. The mapping converts periods, cause,
 * effect and selectors with the app's util extension functions, and takes the first translation of
 * the URL and header text, or null when it is absent.
 */
package app.notify

import app.network.ClientSetup
import app.util.toCauseEntity
import app.util.toEffectEntity
import app.util.toEntitySelectorEntity
import app.util.toTimeRangeEntity
import com.eltadex.esight.model.models.zenbus.NotifyAlertEntity
import com.eltadex.esight.model.notify.NotifyTrafficDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.encodedPath
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import transit.Cause
import transit.Effect

/** The stand-in server's GTFS-rt alerts feed through the alert models and ActiveAlertFilter. */
@RunWith(RobolectricTestRunner::class)
class AlertsFeedTest {
    @Test fun activeAlertsOfTheFeed() = runBlocking {
        val server = StandInServer().start()
        System.setProperty("esight.server", server.url)
        try {
            val bytes = HttpClient(ClientSetup).get { url { encodedPath = "notify/bath" } }.body<ByteArray>()
            val feed = ProtoBuf.decodeFromByteArray<NotifyTrafficDTO>(bytes)
            // Both feed entities arrive, in feed order.
            assertEquals(listOf("A1", "A2"), feed.feedEntities.map { it.id })
            // One entity per informed line, as the alerts repository builds them.
            val alerts = feed.feedEntities.flatMap { e ->
                e.alert.entitySelector.map { NotifyAlertEntity(id = e.id, activePeriod = e.alert.activePeriod.map { it.toTimeRangeEntity() },
                    entitySelector = it.toEntitySelectorEntity(), cause = e.alert.cause.toCauseEntity(), effect = e.alert.effect.toEffectEntity(),
                    url = e.alert.url?.translation?.first()?.text, headerText = e.alert.headerText?.translation?.first()?.text) }
            }
            // The result of ActiveAlertFilter's invoke is cast back to the entity list; both
            // arguments are null here.
            @Suppress("UNCHECKED_CAST")
            val active = ActiveAlertFilter(null).invoke(alerts, null) as List<NotifyAlertEntity>
            // The alert that ended yesterday is left out.
            assertEquals(1, active.size)
            // The one remaining alert is checked field by field after the cause and effect
            // conversions.
            with(active[0]) {
                assertEquals("BATH:Line:SKY2", entitySelector.routeId)
                assertEquals(Cause.MAINTENANCE, cause)
                assertEquals(Effect.DETOUR, effect)
                assertEquals("Skyline diverted", headerText)
                // The URL stays a path relative to the server.
                assertEquals("/attachments/diversion.pdf", url)
            }
        } finally {
            server.stop()
            System.clearProperty("esight.server")
        }
    }
}
