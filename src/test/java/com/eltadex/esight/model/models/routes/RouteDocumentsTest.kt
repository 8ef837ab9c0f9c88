/*
 * Reads the home document for V5 from a running StandInServer, decodes its walking tours with the
 * app's JSON settings and converts the only one to a Route for French. The server is stopped as
 * soon as the text is read, before any decoding. The Route then goes through an encode and decode
 * with its own serializer, so the assertions check what survives that round trip: texts, points of
 * interest, radius, audio tracks and the polyline.
 */
package com.eltadex.esight.model.models.routes

import app.serialization.JsonSettings
import java.net.URL
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import server.StandInServer
import com.eltadex.esight.model.firestore.documents.Route as RouteDocument

class RouteDocumentsTest {
    @Test
    fun theStandInsWalkingTourGivesWhatTheScreensRead() {
        val server = StandInServer().start()
        val json = JsonSettings.create()
        val home = try {
            json.parseToJsonElement(URL("${server.url}/home/V5").readText()).jsonObject
        } finally {
            server.stop()
        }
        // single() requires exactly one walking tour; toRoute("FR") gives the French title,
        // description and the FR audio key checked below.
        val tour = json.decodeFromJsonElement(ListSerializer(RouteDocument.serializer()), home["walkingTours"]!!)
            .single().toRoute("FR")
        // The walking-tours cache stores the route and reads it back.
        val route = json.decodeFromString(Route.serializer(), json.encodeToString(Route.serializer(), tour))

        assertEquals("W1", route.routeId)
        assertEquals("Bath géorgienne", route.title)
        assertEquals("Une promenade de la gare au Royal Crescent, retour par le pont Pulteney.", route.desc)
        assertEquals("${server.url}/images/georgian-bath.jpg", route.geoCoord)
        assertEquals(listOf(Coordinate(51.3777, -2.3571)), route.startPois.first().gps)
        // The route's pois hold P2 and P3 in that order, and the first one's radius and FR track
        // are read from P2.
        assertEquals(listOf("P2", "P3"), route.pois.map { it.id })
        assertEquals(60L, route.pois.first().radius)
        assertEquals("${server.url}/audio/P2-FR.mp3", route.pois.first().audioTracks["FR"])
        assertEquals(Coordinate(51.3833, -2.3570), route.polyline.last())
        // Five points in all, the last being the coordinate checked above.
        assertEquals(5, route.polyline.size)
    }
}
