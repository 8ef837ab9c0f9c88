/*
 * Checks that CheckInResultNetworkModel decodes the check-in lookup replies of a running
 * StandInServer, read through a client built from HttpClientConfigurer3. The server's URL goes
 * into the esight.server property before the client exists, and the finally block stops the server
 * and clears the property even when an assertion fails. A local lookup helper posts a reference
 * and last name and returns the single booking. One confirmed booking is checked field by field,
 * then three other references are mapped to their statuses.
 */
package com.eltadex.esight.model.models.pass

import app.network.HttpClientConfigurer3
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.encodedPath
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The check-in lookup's replies from the stand-in server, decoded through the model by the check-in client setup. */
@RunWith(RobolectricTestRunner::class)
class CheckInResultNetworkModelTest {
    @Test fun decodesLookupReplies() = runBlocking {
        val server = StandInServer().start()
        // Cleared in finally, so later tests never see the URL of a server that has stopped.
        System.setProperty("esight.server", server.url)
        try {
            val client = HttpClient(HttpClientConfigurer3)
            // single() throws when a reply holds zero or several bookings, so each lookup also
            // asserts exactly one match.
            suspend fun lookup(reference: String, lastName: String) = client.post {
                url { encodedPath = "/octo/checkin/lookup" }
                setBody(CheckInRequestNetworkModel(reference, lastName))
            }.body<CheckInResultNetworkModel>().bookings.single()

            val booking = lookup("CONF123", "Smith")
            assertEquals(BookingStatus.CONFIRMED, booking.status)
            // The confirmed booking is for today, at 09:00 (+01:00).
            assertEquals(Instant.parse("${java.time.LocalDate.now(java.time.ZoneId.of("Europe/London"))}T08:00:00Z"), booking.availability.localDateTimeStart)
            // Each item's ticket value comes from its first delivery option; a missing ticket or
            // option list gives null, which fails the comparison, and an empty option list makes
            // first() throw.
            assertEquals(listOf("CONF123-1", "CONF123-2"), booking.unitItems.map { it.ticket?.deliveryOptions?.first()?.deliveryValue })
            assertEquals("Adults", booking.unitItems.first().unit.titlePlural)
            // The lookups run in list order, so the statuses pair up: CANC123 with CANCELLED,
            // EXPI123 with EXPIRED, REDE123 with REDEEMED.
            assertEquals(
                listOf(BookingStatus.CANCELLED, BookingStatus.EXPIRED, BookingStatus.REDEEMED),
                listOf("CANC123" to "Jones", "EXPI123" to "Brown", "REDE123" to "Taylor").map { (ref, name) -> lookup(ref, name).status },
            )
        } finally {
            server.stop()
            System.clearProperty("esight.server")
        }
    }
}
