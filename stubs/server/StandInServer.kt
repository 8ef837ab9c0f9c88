/*
 * Stand-in for every server the app calls (transit JSON API, GTFS-realtime feeds, check-in
 * lookup, CMS, alert attachments, remote config, home content, Marketing Cloud token and events),
 * serving the data files in stubs/server/data (the home documents' paths as URLs on this server). Start: java -cp target/classes
 * server.StandInServerKt [port]; then run the app or tests with -Desight.server=http://127.0.0.1:<port>.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.json.*

/** The network's timetable runs on the clock of [zone], the city's (tests may give another, as the device's zone). */
class StandInServer @JvmOverloads constructor(port: Int = 0, private val zone: ZoneId = ZoneId.of("Europe/London")) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url get() = "http://127.0.0.1:${server.address.port}"

    /** The time of the live feeds: now, or today at the time (HH:mm) that -Desight.server.time or a test sets. */
    @Volatile var time: String? = System.getProperty("esight.server.time")
    // Unlike a live feed, the clock can be pinned: with time set, now keeps today's date in the
    // zone and replaces only the time of day, so "08:30" gives 08:30:00 today whatever the real
    // hour.
    private fun now() = time?.let { ZonedDateTime.now(zone).with(LocalTime.parse(it)) } ?: ZonedDateTime.now(zone)

    init {
        server.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { send(ex, 500, "text/plain", it.toString().toByteArray()) } }
    }

    fun start() = apply { server.start() }
    fun stop() = server.stop(0)

    private fun data(name: String): ByteArray? = javaClass.getResourceAsStream("/server/data/$name")?.readBytes()
    private fun json(name: String) = Json.parseToJsonElement(String(data(name)!!))
    private fun network(name: String?) = name?.let { data("$it/network.json") }?.let { Json.parseToJsonElement(String(it)).jsonObject }
    private fun JsonElement.s(key: String) = jsonObject[key]!!.jsonPrimitive.content
    private fun JsonElement.a(key: String) = jsonObject[key]!!.jsonArray

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        val q = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val net = network(q["reseau"])
        val line = net?.a("lines")?.firstOrNull { it.s("ref") == q["line"] }
        fun siri(body: JsonObject) = send(ex, 200, "application/json", JsonObject(mapOf("result" to JsonObject(mapOf("Siri" to body)))).toString().toByteArray())
        when {
            path.startsWith("api/") && net == null -> error(ex, 404, "Unknown network ${q["reseau"]}")
            path == "api/lines-discovery" -> siri(buildJsonObject {
                putJsonObject("LinesDelivery") { put("AnnotatedLineRef", JsonArray(net!!.a("lines").map { l -> buildJsonObject {
                    put("Categ", l.s("categ")); put("Color", l.s("color")); put("ColorText", l.s("colorText"))
                    put("LineRef", l.s("ref")); put("LongName", l.s("long")); put("ShortName", l.s("short")) } })) } })
            path.startsWith("api/") && line == null -> error(ex, 404, "Unknown line ${q["line"]}")
            path == "api/thermometer" -> siri(buildJsonObject {
                // The delivery's timing fields are fixed at "0" and its status is always OK,
                // rather than measured for each request.
                putJsonObject("CityStopsDelivery") { put("ElapsedTime", "0"); put("ResponseTimestampEnd", "0"); put("Status", "OK") }
                putJsonObject("Thermometer") {
                    put("AnnotatedLineStops", JsonArray(line!!.a("stops").mapIndexed { i, st -> buildJsonObject {
                        put("id", st.s("ref")); put("city", st.s("city")); put("ordre", i + 1); put("route_id", line.s("ref"))
                        put("stop_code", st.s("ref")); put("stop_id", st.s("ref")); put("stop_ref", st.s("ref"))
                        put("stop_lat", st.s("lat")); put("stop_lon", st.s("lon")); put("stop_name", st.s("name"))
                        // The lines that serve the stop.
                        put("lines", JsonArray(net!!.a("lines").filter { l -> l.a("stops").any { it.s("ref") == st.s("ref") } }
                            .map { l -> buildJsonObject { put("id", l.s("ref")); put("route_id", l.s("ref")) } })) } }))
                    put("ElapsedTime", "0"); put("ResponseNbRequest", 1); put("ResponseTimestampEnd", "0")
                    put("ResponseTimestampStart", "0"); put("Status", "OK") } })
            path == "api/line-shapexxl-discovery" -> siri(buildJsonObject { putJsonObject("LineShapeXXL") {
                put("AnnotatedLineShapePoints", JsonArray(listOf(buildJsonObject { put("points", line!!.s("shape")) }))) } })
            path == "api/line-stoptimesday-discovery" -> siri(stopTimes(line!!, LocalDate.parse(q["date"])))
            path == "octo/checkin/lookup" -> checkIn(ex)
            path.endsWith("restapi/list/inspiration") -> {
                val items = json("cms/inspirations.json").jsonObject[path.substringBefore('/')]
                if (items == null || q["gid"] == null || network(q["gid"]) == null) error(ex, 404, "No inspirations")
                else send(ex, 200, "application/json", items.toString().toByteArray())
            }
            // Every path under attachments/, images/ or audio/ gets the same PDF, image or tone
            // whatever its name, unlike a host that serves the file asked for.
            path.startsWith("attachments/") -> send(ex, 200, "application/pdf", data("diversion.pdf")!!)
            path.startsWith("images/") -> send(ex, 200, "image/png", data("image.png")!!)
            path.startsWith("audio/") -> send(ex, 200, "audio/wav", tone)
            path == "remote-config" -> send(ex, 200, "application/json", data("remote-config.json")!!)
            path.startsWith("home/") -> data("home/${path.removePrefix("home/")}.json")?.let { send(ex, 200, "application/json", String(it).replace("\"/", "\"$url/").toByteArray()) } ?: error(ex, 404, "No document")
            path.trimEnd('/') == "stores/search" -> stores(ex, q["lat"]!!.toDouble(), q["lng"]!!.toDouble())
            path == "v2/token" -> token(ex)
            path == "interaction/v1/events" -> event(ex)
            // Any path with webview=true gets a placeholder page showing only the path's last
            // segment and the path itself, not the page's real content.
            q["webview"] == "true" -> send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>${path.substringAfterLast('/')}</h1><p>$path</p></body></html>".toByteArray())
            else -> feed(ex, path)
        }
    }

    /** Each trip leaves its first stop at its start time and reaches the next one every minutesBetweenStops. */
    private fun tripTimes(line: JsonElement, trip: JsonElement) = line.a("stops").indices.map {
        LocalTime.parse(trip.s("start")).plusMinutes(it * line.s("minutesBetweenStops").toLong())
    }

    private fun runsOn(line: JsonElement, date: LocalDate) = line.a("days").any { it.jsonPrimitive.int == date.dayOfWeek.value }

    private fun stopTimes(line: JsonElement, date: LocalDate): JsonObject {
        // Only the weekday of date counts: a line gets the same timetable on every date that falls
        // on one of its days, with no dated exceptions such as holidays.
        val trips = if (runsOn(line, date)) line.a("trips") else JsonArray(emptyList())
        // Empty maps go out as [] as the real API sends them.
        fun mapOrArray(m: Map<String, JsonElement>) = if (m.isEmpty()) JsonArray(emptyList()) else JsonObject(m)
        val stops = line.a("stops").mapIndexed { i, st -> "$i" to buildJsonObject {
            put("city", st.s("city")); put("lat", st.s("lat")); put("lon", st.s("lon")); put("name", st.s("name"))
            put("ordre", "${i + 1}"); put("ref", st.s("ref"))
            put("times", mapOrArray(trips.mapIndexed { t, trip -> "$t" to JsonPrimitive(tripTimes(line, trip)[i].toString()) }.toMap()))
        } }.toMap()
        return buildJsonObject {
            putJsonObject("CityStopsDelivery") { put("ElapsedTime", "0"); put("ResponseTimestampEnd", "0"); put("Status", "OK") }
            putJsonObject("LineDayStopTimes") {
                putJsonObject("AnnotatedLineST") {
                    for ((k, v) in listOf("Categ" to "categ", "Color" to "color", "ColorText" to "colorText", "LineRef" to "ref", "LongName" to "long", "ShortName" to "short")) put(k, line.s(v))
                    listOf("Order", "Picto", "PictoLine", "School", "Type").forEach { put(it, "") }
                    putJsonObject("files") { listOf("D0", "D1").forEach { putJsonObject(it) { put("schema", ""); put("thermo", "") } } }
                    // Only direction D0 is filled, though files names both D0 and D1, so each line
                    // is served in a single direction.
                    putJsonObject("direction") { putJsonObject("D0") {
                        put("label", line.s("long")); put("nbColsTimes", trips.size); put("nbRawsStops", stops.size); put("text", "")
                        put("stops", JsonObject(stops))
                        put("trips", mapOrArray(trips.mapIndexed { t, trip -> "$t" to buildJsonObject { put("id", trip.s("id")); put("shape", ""); put("term", line.a("stops").last().s("name")) } }.toMap()))
                    } }
                }
                put("ResponseNbRequest", 1); put("ResponseTimestampStart", "0")
            }
        }
    }

    private fun checkIn(ex: HttpExchange) {
        val body = Json.parseToJsonElement(String(ex.requestBody.readBytes())).jsonObject
        val booking = json("bookings.json").jsonArray.firstOrNull {
            it.s("reference").equals(body["reference"]?.jsonPrimitive?.content, true) &&
                it.s("lastName").equals(body["verification"]?.jsonPrimitive?.content, true)
        }
        if (booking == null) error(ex, 404, "No booking found for this reference and last name")
        // A confirmed booking is for today: its dates are given as TODAY and TOMORROW.
        else send(ex, 200, "application/json", buildJsonObject { put("bookings", JsonArray(listOf(booking))) }.toString()
            .replace("TODAY", LocalDate.now(zone).toString()).replace("TOMORROW", LocalDate.now(zone).plusDays(1).toString()).toByteArray())
    }

    /** GTFS-realtime FeedMessage: the network's vehicles and trip updates for now, or its alerts. */
    private fun feed(ex: HttpExchange, path: String) {
        // Only the bath network's feed and notify paths are served; any other network in the data
        // has no realtime feed here.
        val net = listOf("bath").mapNotNull { network(it) }.firstOrNull { it.s("feed") == path || it.s("notify") == path }
            ?: return error(ex, 404, "No feed at /$path")
        val now = now()
        val msg = Proto().msg(1, Proto().str(1, "2.0").num(2, 0).num(3, now.toEpochSecond()))
        if (net.s("notify") == path) net.a("alerts").forEach { al ->
            fun text(s: String) = Proto().msg(1, Proto().str(1, s).str(2, "en"))
            // Active from an hour ago for a day, unless the alert gives its period in hours from now.
            fun at(key: String, hours: Long) = now.plusHours(al.jsonObject[key]?.jsonPrimitive?.long ?: hours).toEpochSecond()
            msg.msg(2, Proto().str(1, al.s("id")).msg(5, Proto()
                .msg(1, Proto().num(1, at("fromHours", -1)).num(2, at("toHours", 24)))
                .msg(5, Proto().str(2, al.s("route"))).num(6, al.s("cause").toLong()).num(7, al.s("effect").toLong())
                .msg(8, text(al.s("url"))).msg(10, text(al.s("header"))).msg(11, text(al.s("description")))))
        } else for (line in net.a("lines")) {
            if (!runsOn(line, now.toLocalDate())) continue
            val stops = line.a("stops")
            for (trip in line.a("trips")) {
                val times = tripTimes(line, trip).map { now.with(it) }
                val next = times.indexOfFirst { !it.isBefore(now) }
                if (next <= 0) continue // not yet left or already arrived
                val tripDesc = Proto().str(1, trip.s("id")).str(5, line.s("ref"))
                val a = stops[next - 1]; val b = stops[next]
                val f = 1 - java.time.Duration.between(now, times[next]).seconds / (line.s("minutesBetweenStops").toDouble() * 60)
                fun mid(k: String) = (a.s(k).toDouble() + (b.s(k).toDouble() - a.s(k).toDouble()) * f).toFloat()
                msg.msg(2, Proto().str(1, "V-${trip.s("id")}").msg(4, Proto().msg(1, tripDesc)
                    .msg(2, Proto().f32(1, mid("lat")).f32(2, mid("lon"))).num(3, next + 1L).num(4, 2)
                    .num(5, now.toEpochSecond()).str(7, b.s("ref")).msg(8, Proto().str(1, "V-${trip.s("id")}").str(2, line.s("short")))))
                val update = Proto().msg(1, tripDesc).num(4, now.toEpochSecond())
                // Every stop time event carries delay 0 with the timetable's own time and
                // schedule_relationship 0, so the feed never shows a vehicle running late or
                // early.
                for (i in next until stops.size) update.msg(2, Proto().num(1, i + 1L)
                    .msg(2, Proto().num(1, 0).num(2, times[i].toEpochSecond())).str(4, stops[i].s("ref")).num(5, 0))
                msg.msg(2, Proto().str(1, "U-${trip.s("id")}").msg(3, update))
            }
        }
        send(ex, 200, "application/x-protobuf", msg.bytes())
    }

    /**
     * The geofencing SDK's store search: the city's bus stops (type "stop") and walking-tour POIs
     * (type "tootwalk") within 1 km of the point, nearest first, as a GeoJSON feature collection.
     */
    private fun stores(ex: HttpExchange, lat: Double, lng: Double) {
        val home = json("home/V5.json")
        val walking = home.a("walkingTours").flatMap { it.a("pois").map { p -> p.jsonPrimitive.content } }.toSet()
        val stores = network("bath")!!.a("lines").flatMap { it.a("stops") }.distinctBy { it.s("ref") }
            .map { listOf("stop", it.s("ref"), it.s("name"), it.s("lat").toDouble(), it.s("lon").toDouble()) } +
            home.a("pois").filter { it.s("id") in walking }
                .map { listOf("tootwalk", it.s("id"), it.jsonObject["name"]!!.s("EN"), it.s("lat").toDouble(), it.s("lon").toDouble()) }
        fun metres(s: List<Any>) = 6371000 * Math.hypot(Math.toRadians(s[3] as Double - lat), Math.toRadians(s[4] as Double - lng) * Math.cos(Math.toRadians(lat)))
        send(ex, 200, "application/json", buildJsonObject {
            put("type", "FeatureCollection")
            put("features", JsonArray(stores.filter { metres(it) < 1000 }.sortedBy { metres(it) }.map { s -> buildJsonObject {
                put("type", "Feature")
                putJsonObject("properties") { put("store_id", s[1] as String); put("name", s[2] as String); put("types", JsonArray(listOf(JsonPrimitive(s[0] as String)))); putJsonObject("user_properties") { put("kind", s[0] as String) } }
                putJsonObject("geometry") { put("type", "Point"); put("coordinates", JsonArray(listOf(JsonPrimitive(s[4] as Double), JsonPrimitive(s[3] as Double)))) }
            } }))
        }.toString().toByteArray())
    }

    /** Marketing Cloud: each token request gets a new token; an event needs the latest one. */
    @Volatile private var token: String? = null
    private var tokens = 0
    val events = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The token given so far is refused from now on (401), as when it expires. */
    fun revokeToken() { token = null }

    private fun token(ex: HttpExchange) {
        token = "token-${++tokens}"
        // expires_in says 1080 seconds but is never enforced: a token stays good until the next
        // token request or revokeToken.
        send(ex, 200, "application/json", buildJsonObject { put("access_token", token); put("token_type", "Bearer"); put("expires_in", 1080) }.toString().toByteArray())
    }

    private fun event(ex: HttpExchange) {
        if (token == null || ex.requestHeaders.getFirst("Authorization") != "Bearer $token") return error(ex, 401, "Not authorized")
        events += String(ex.requestBody.readBytes())
        send(ex, 201, "application/json", buildJsonObject { put("eventInstanceId", "event-${events.size}") }.toString().toByteArray())
    }

    /** A POI's audio track: five minutes of a 440 Hz tone, as 8 kHz 16-bit mono WAV. */
    private val tone: ByteArray by lazy {
        val rate = 8000
        val pcm = java.nio.ByteBuffer.allocate(rate * 300 * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until rate * 300) pcm.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
        val wav = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + pcm.capacity()).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm.capacity())
        wav.array() + pcm.array()
    }

    private fun error(ex: HttpExchange, code: Int, message: String) =
        send(ex, code, "application/json", buildJsonObject { put("message", message) }.toString().toByteArray())

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    /** Protobuf writer: varint, fixed32 float, string and nested message fields. */
    private class Proto {
        private val out = ByteArrayOutputStream()
        private fun varint(v: Long) { var x = v; while (x and 0x7fL.inv() != 0L) { out.write(((x and 0x7f) or 0x80).toInt()); x = x ushr 7 }; out.write(x.toInt()) }
        fun num(field: Int, v: Long) = apply { varint((field shl 3).toLong()); varint(v) }
        fun num(field: Int, v: Int) = num(field, v.toLong())
        fun f32(field: Int, v: Float) = apply { varint((field shl 3 or 5).toLong()); val b = java.lang.Float.floatToIntBits(v); for (i in 0..3) out.write(b ushr (8 * i) and 0xff) }
        fun bytesField(field: Int, b: ByteArray) = apply { varint((field shl 3 or 2).toLong()); varint(b.size.toLong()); out.write(b) }
        fun str(field: Int, s: String) = bytesField(field, s.toByteArray())
        fun msg(field: Int, m: Proto) = bytesField(field, m.bytes())
        fun bytes(): ByteArray = out.toByteArray()
    }
}

fun main(args: Array<String>) {
    val server = StandInServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("stand-in server at ${server.url}")
}
