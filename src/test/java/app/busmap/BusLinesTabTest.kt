package app.busmap

import com.eltadex.esight.android.RootActivity
import com.eltadex.esight.states.RootStateHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BusLinesTabTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer(0).start()
        System.setProperty("esight.server", server.url)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theChosenCitysLinesComeFromTheTransitApiWithTheirStopsShapeAndDayTimetable() {
        Robolectric.setupActivity(RootActivity::class.java)
        repeat(3) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        // The city picker's choice: Bath (V5), which the stand-in serves.
        RootStateHolder.getRootState().zoneState.setCity("V5")
        val city = RootStateHolder.getRootState().getCity2()!!

        val lines = runBlocking { city.lineRepository.source.refreshIfStale() }

        assertEquals(listOf("BATH:Line:HOHO1", "BATH:Line:SKY2"), lines.map { it.lineRef })
        val tour = lines[0]
        assertEquals("#C8102E", tour.color)
        assertEquals(listOf("Bath Abbey", "Royal Crescent", "Pulteney Bridge"), tour.stops.map { it.name })
        assertEquals("_p~iF~ps|U_ulLnnqC_mqNvxq`@", tour.shape?.encodedPoints)
        assertEquals((1..8).map { "T$it" }, tour.stopTimes?.tripIds)
    }
}
