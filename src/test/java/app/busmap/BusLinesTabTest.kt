/*
 * Exercises the bus map tab on Robolectric against a StandInServer. The server's timetable and the
 * JVM default time zone share a zone offset chosen so the city clock reads 12:03 whatever the real
 * time is. One test reads the lines straight from the chosen city's line repository. The others
 * start RootActivity, set city V5, replace the stack with its main screen and tap the second tab.
 * They then check the line pills, the Mapbox polylines and point annotations, stop cards, POI
 * detail, the stop list, and the analytics event each tap logs. Helpers pump the main looper in
 * 200 ms steps with short real sleeps and find visible views by resource entry name.
 */
package app.busmap

import android.graphics.Color
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.MainViewModel
import app.tabs.TabStackScreen
import app.ui.BaseActivity2
import com.eltadex.esight.R
import com.eltadex.esight.android.RootActivity
import com.eltadex.esight.android.RootActivityTest
import com.eltadex.esight.states.RootStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BusLinesTabTest {
    private lateinit var server: StandInServer
    /**
     * Nullable so that stopServer tears down only an activity built by openBusTab; the repository
     * test starts its own activity without storing its controller.
     */
    private var controller: ActivityController<RootActivity>? = null
    private lateinit var activity: RootActivity
    /**
     * Holds the JVM default zone captured when the test instance is built, restored after each
     * test because startServer replaces it.
     */
    private val deviceZone = TimeZone.getDefault()

    /**
     * The city's clock, as the device's and the stand-in's timetable read it: 12:03 now, whatever the hour the
     * test runs. The City Tour's 12:00 bus is then between Bath Abbey (12:00) and Royal Crescent (12:10).
     */
    private val cityZone: ZoneOffset = LocalTime.now(ZoneOffset.UTC).let { now ->
        val minutes = 12 * 60 + 3 - (now.hour * 60 + now.minute)
        // Values above 720 are pulled back by a day, so the offset stays within twelve hours. At
        // 00:00 UTC, minutes is 723, which is over 720, so it becomes -717 and the offset is
        // -11:57, which reads 12:03. At 00:10 UTC, minutes is 713, giving +11:53, which also reads
        // 12:03.
        ZoneOffset.ofTotalSeconds((if (minutes > 12 * 60) minutes - 24 * 60 else minutes) * 60)
    }

    @Before
    fun startServer() {
        // Set before the server starts and before any activity is built, so the device clock and
        // the server's timetable agree on 12:03.
        TimeZone.setDefault(TimeZone.getTimeZone(cityZone))
        server = StandInServer(0, cityZone).start()
        System.setProperty("esight.server", server.url)
    }

    @After
    fun stopServer() {
        // The navigator is static: a started activity left behind would show the next test's screens too.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        // Cleared so that nothing run after this test sees a stopped server's URL.
        System.clearProperty("esight.server")
        TimeZone.setDefault(deviceZone)
    }

    @Test
    fun theChosenCitysLinesComeFromTheTransitApiWithTheirStopsShapeAndDayTimetable() {
        RootActivityTest.start(Robolectric.buildActivity(RootActivity::class.java)).get()
        // Three one-second looper steps let start-up work run before the city is set.
        repeat(3) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // The city picker's choice: Bath (V5), which the stand-in serves.
        RootStateHolder.getRootState().zoneState.setCity("V5")
        // The !! fails the test if the city chosen just above is not yet available.
        val city = RootStateHolder.getRootState().getCity2()!!

        // Blocks until refreshIfStale returns the lines from the server, without going through any
        // screen.
        val lines = runBlocking { city.lineRepository.source.refreshIfStale() }

        // The list keeps the server's order; index 0, the City Tour, is then checked in detail.
        assertEquals(listOf("BATH:Line:HOHO1", "BATH:Line:SKY2", "BATH:Line:ABB3"), lines.map { it.lineRef })
        val tour = lines[0]
        assertEquals("#C8102E", tour.color)
        assertEquals(listOf("Bath Abbey", "Royal Crescent", "Pulteney Bridge"), tour.stops.map { it.name })
        assertEquals("_p~iF~ps|U_ulLnnqC_mqNvxq`@", tour.shape?.encodedPoints)
        // The line carries eight trip ids, T1 through T8, for the day's timetable.
        assertEquals((1..8).map { "T$it" }, tour.stopTimes?.tripIds)
    }

    /** Starts the app on a fresh install, picks Bath, opens its main screen and taps the bus map tab. */
    private fun openBusTab(): BusTimetableViewModel {
        // Emptied before building the activity, so the app starts as a fresh install does, with no
        // screens.
        BaseActivity2.navigator.screens.value = emptyList()
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity::class.java))
        activity = controller!!.get()
        // Waiting for the city picker means start-up has finished before the stack is replaced.
        RootActivityTest.waitForScreen(app.booking.CitySelectionViewModel::class.java)
        RootStateHolder.getRootState().zoneState.setCity("V5")
        // Bypasses the onboarding: the chosen city's main screen replaces the whole stack.
        BaseActivity2.navigator.replaceAll(MainViewModel(RootStateHolder.getRootState().getCity2()))
        val main = RootActivityTest.waitForScreen(MainViewModel::class.java) as MainViewModel
        // The second child of boxTabs is the bus map tab.
        tap(activity.findViewById<ViewGroup>(R.id.boxTabs)!!.getChildAt(1))
        // Three visible line pills mean the lines have loaded.
        waitUntil("the line pills") { texts("tv_name").size == 3 }
        // The timetable view model is the first item of the secondary tab's own navigator, not of
        // BaseActivity2's.
        return (main.secondaryTab.screen as TabStackScreen).navigator!!.stack.items.first() as BusTimetableViewModel
    }

    private fun idle() {
        // Each call advances looper time by 200 ms, then sleeps 50 ms of real time for work on
        // other threads. The 300 polls in waitUntil therefore give 60 s of looper time and 15 s of
        // sleep.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        for (i in 0 until 300) {
            if (condition()) return
            idle()
        }
        // On failure, the message lists the marker coordinates and the camera zoom when the map
        // can be read, or null when it cannot.
        throw AssertionError("never: $what; map: " + runCatching { markers.map { "${it.geometry.latitude()},${it.geometry.longitude()}" } + " zoom " + map.getMapboxMap().getCameraState().zoom }.getOrNull())
    }

    /** Taps are taken once per 500 ms. */
    private fun tap(view: View) {
        var target = view
        // Climbs to the nearest clickable ancestor, so tapping a pill's text taps the pill.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        // 600 ms of looper time gets past the 500 ms gate between taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
        target.performClick()
        idle()
    }

    private fun shown(id: String, view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        // A view matches by its resource entry name; views without an id are skipped instead of
        // being looked up.
        val self = if (view.id != View.NO_ID && view.resources.getResourceEntryName(view.id) == id) listOf(view) else emptyList()
        // Searches depth-first with each parent before its children, so the list follows layout
        // order. A non-visible view returns nothing for its whole subtree.
        return self + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(id, group.getChildAt(it)) } } ?: emptyList())
    }

    private fun texts(id: String) = shown(id).map { (it as TextView).text.toString() }

    /**
     * first throws NoSuchElementException when no visible pill has that name.
     */
    private fun pill(name: String) = shown("tv_name").first { (it as TextView).text == name } as TextView

    /**
     * Looked up again on every read, so it always returns the currently visible map view.
     */
    private val map: MapView get() = shown("map").first() as MapView

    /**
     * Gathers the annotations of every Mapbox annotation manager of the given class. The unchecked
     * cast relies on T matching that manager's annotation type.
     */
    private fun <T> annotations(type: Class<*>): List<T> =
        (map.plugins[AnnotationPlugin::class.java] as AnnotationPlugin).managers.filter { type.isInstance(it) }
            .flatMap { @Suppress("UNCHECKED_CAST") (it as com.mapbox.maps.plugin.annotation.generated.AnnotationManager<T, *>).annotations }

    private val lines: List<PolylineAnnotation> get() = annotations(PolylineAnnotationManager::class.java)
    private val markers: List<PointAnnotation> get() = annotations(PointAnnotationManager::class.java)

    /**
     * Coordinates match within 1e-6 degrees, so every marker stacked on one spot is returned.
     */
    private fun markersAt(latitude: Double, longitude: Double) =
        markers.filter { Math.abs(it.geometry.latitude() - latitude) < 1e-6 && Math.abs(it.geometry.longitude() - longitude) < 1e-6 }

    /** Taps the map where the marker is. */
    private fun tapMarker(marker: PointAnnotation) {
        // Converts the coordinate to screen pixels through the current camera, then sends a down
        // and an up 50 ms apart at that point.
        val pixel = map.getMapboxMap().pixelForCoordinate(marker.geometry)
        val now = android.os.SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pixel.x.toFloat(), pixel.y.toFloat(), 0))
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pixel.x.toFloat(), pixel.y.toFloat(), 0))
        idle()
    }

    @Test
    fun theTabShowsTheLinesAsPillsWithTheFirstSelectedAndDrawn() {
        openBusTab()
        assertEquals(listOf("City Tour", "Skyline", "Abbey Quarter"), texts("tv_name"))
        // The selected pill's text is white and the others are black, so the first line starts out
        // selected.
        assertEquals(Color.WHITE, pill("City Tour").currentTextColor)
        assertEquals(Color.BLACK, pill("Skyline").currentTextColor)
        waitUntil("the City Tour drawn") { lines.size == 1 }
        // Drawn in the line's colour #C8102E, as a fully opaque ARGB int.
        assertEquals(0xFFC8102E.toInt(), lines[0].lineColorInt)
    }

    @Test
    fun tappingPillsSelectsSeveralLinesOnTheMapOrOneInTheListAndLogsEachTap() {
        val tab = openBusTab()
        waitUntil("the City Tour drawn") { lines.size == 1 }
        // Cleared after the tab opens, so last() below is the pill tap's event.
        FirebaseAnalytics.events.clear()

        // On the map, lines are added to the selection.
        tap(pill("Skyline"))
        assertEquals(listOf(Color.WHITE, Color.WHITE, Color.BLACK), shown("tv_name").map { (it as TextView).currentTextColor })
        waitUntil("both lines drawn") { lines.size == 2 }
        assertEquals(listOf(0xFFC8102E.toInt(), 0xFF1D428A.toInt()), lines.map { it.lineColorInt })
        val event = FirebaseAnalytics.events.last().params
        assertEquals(listOf("maps", "map-header", "2"), listOf(event.getString("eventCategory"), event.getString("eventAction"), event.getString("eventLabel")))

        // On the stop list, the tapped line alone is selected.
        tap(shown("image_maptype").first())
        assertEquals(2, tab.mode)
        tap(pill("Abbey Quarter"))
        assertEquals(listOf(Color.BLACK, Color.BLACK, Color.WHITE), shown("tv_name").map { (it as TextView).currentTextColor })
        // pending holds the line ref of that single selection.
        assertEquals(listOf("BATH:Line:ABB3"), tab.pending)
        assertEquals("3", FirebaseAnalytics.events.last().params.getString("eventLabel"))
    }

    /** The live bus between Bath Abbey and Royal Crescent. */
    private fun buses() = markers.filter {
        // Strict bounds on both axes leave out any marker sitting exactly on either corner,
        // 51.3815,-2.3590 or 51.3870,-2.3680.
        it.geometry.latitude() > 51.3815 && it.geometry.latitude() < 51.3870 && it.geometry.longitude() > -2.3680 && it.geometry.longitude() < -2.3590
    }

    /**
     * The !! fails the test for any marker drawn without a bitmap icon.
     */
    private fun sizes(markers: List<PointAnnotation>) = markers.map { it.iconImageBitmap!!.width to it.iconImageBitmap!!.height }

    @Test
    fun theMapDrawsTheDecodedRoutesStopMarkersByKindPoisAboveZoom12AndTheFeedsBuses() {
        val presenter = openBusTab().infoViewModel
        waitUntil("the City Tour drawn") { lines.size == 1 }
        // The City Tour's shape, decoded (five decimals).
        assertEquals(listOf(38.5 to -120.2, 40.7 to -120.95, 43.252 to -126.453), lines[0].points.map { it.latitude() to it.longitude() })
        // Its stops as numbered circles, each with the POI there (the camera fits the markers, above zoom 12). A POI
        // of both the line and the city is drawn once or twice, as the two lists reach the map together or not.
        waitUntil("the stops drawn") { markersAt(51.3870, -2.3680).size >= 2 }
        assertTrue(map.getMapboxMap().getCameraState().zoom > 12)
        // The sizes found serve as the failure message.
        assertTrue(sizes(markersAt(51.3833, -2.3570)).toString(), sizes(markersAt(51.3833, -2.3570)).contains(24 to 24))

        // The 12:00 bus, between Bath Abbey and Royal Crescent, and further on when the feed is asked again (every 30 s).
        waitUntil("the live bus") { buses().size == 1 }
        val before = buses().single().geometry.latitude()
        // A real two-second sleep and then 31 s of looper time, past the 30 s refresh, both pass
        // before the bus is expected at a higher latitude.
        Thread.sleep(2000)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitUntil("the bus moved") { buses().single().geometry.latitude() > before }

        // Below zoom 12 the line's POIs (Bath Abbey, Royal Crescent) go; the city's stay.
        fun pois() = presenter.mapViewModel.controller.markers.map { it.id }.filter { it.startsWith("poi_") }
        // P1 and P2 each appear twice here, once from the line's list and once from the city's.
        assertEquals(listOf("poi_P1", "poi_P2", "poi_P1", "poi_P2", "poi_P3", "poi_P4"), pois())
        map.getMapboxMap().setCamera(com.mapbox.maps.CameraOptions.Builder().zoom(11.0).build())
        // At zoom 11, two of the six markers go, leaving four.
        waitUntil("the line's POIs hidden") { pois().size == 4 }

        // A stop of two selected lines is one split circle; a thematic line's first stop is a pin.
        tap(pill("Skyline"))
        tap(pill("Abbey Quarter"))
        waitUntil("three lines drawn") { lines.size == 3 }
        // Counted in the controller's markers by position, with POIs excluded: the shared stop is
        // a single marker.
        assertEquals(1, presenter.mapViewModel.controller.markers.count { it.position == (51.3815 to -2.359) && !it.id.startsWith("poi_") })
        // Every marker drawn at the shared stop is 24 by 24 pixels.
        assertEquals(setOf(24 to 24), sizes(markersAt(51.3815, -2.3590)).toSet())
        // The thematic line's first stop is a single 37 by 43 pin.
        assertEquals(listOf(37 to 43), sizes(markersAt(51.3860, -2.3470)))
    }

    @Test
    fun aStopsCardShowsTheFeedsArrivalsOrTheNextDepartureAndItsDirectionOpensTheNavigation() {
        openBusTab()
        waitUntil("the live bus") { buses().isNotEmpty() }
        // Royal Crescent: the bus is due at 12:10, within the hour.
        tapMarker(markersAt(51.3870, -2.3680).last())
        waitUntil("the stop's card") { texts("tv_stop_name") == listOf("Royal Crescent") }
        val minutes = texts("tv_time").single()
        // Only the leading digit is checked, 6 or 5, which leaves room for the minutes that pass
        // while the test runs; the text itself is the failure message.
        assertTrue(minutes, minutes.startsWith("6") || minutes.startsWith("5"))

        tap(shown("tv_direction").first())
        var navigation: android.content.Intent? = null
        // Robolectric removes the intent when it is read, so it is kept in a variable for the
        // asserts below.
        waitUntil("the navigation") { navigation = shadowOf(activity.application).nextStartedActivity; navigation != null }
        // Expects a navigation intent to the stop's coordinates, addressed to the Google Maps
        // package.
        assertEquals("google.navigation:q=51.387,-2.368", navigation!!.data.toString())
        assertEquals("com.google.android.apps.maps", navigation!!.`package`)

        // The thematic line's stop: its next departure from the day's timetable (13:30).
        tap(pill("City Tour"))
        // City Tour is deselected and Abbey Quarter selected, so the thematic line's pin is drawn.
        tap(pill("Abbey Quarter"))
        waitUntil("the pin") { markersAt(51.3860, -2.3470).isNotEmpty() }
        tapMarker(markersAt(51.3860, -2.3470).last())
        waitUntil("the thematic card") { texts("tv_next_departure").isNotEmpty() }
        assertEquals(listOf("13h30"), texts("tv_next_departure"))
    }

    @Test
    fun tappingAPoiOpensItsDetail() {
        openBusTab()
        // Bath Spa station, a POI away from the stops.
        waitUntil("the POIs") { markersAt(51.3777, -2.3571).isNotEmpty() }
        // single() also checks that no other marker sits at the station's coordinates.
        tapMarker(markersAt(51.3777, -2.3571).single())
        val detail = RootActivityTest.waitForScreen(poi.PoiDetailViewModel::class.java) as poi.PoiDetailViewModel
        assertEquals("P4", detail.poi.id)
        assertEquals("Bath Spa station", activity.findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun theStopListShowsTheSelectedLinesStopsAndWhetherItRunsNow() {
        openBusTab()
        tap(shown("image_maptype").first())
        // Three stop rows mean the selected City Tour's stops are listed.
        waitUntil("the stops") { texts("tv_bus_stop").size == 3 }
        assertEquals(listOf("Bath Abbey", "Royal Crescent", "Pulteney Bridge"), texts("tv_bus_stop"))
        // 12:03 is between the day's first time (09:00) and last (16:20).
        assertEquals(listOf("Line running today"), texts("tv_bus_state"))
    }
}
