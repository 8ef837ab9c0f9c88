package dradezo

import android.Manifest
import android.app.Notification
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.booking.CitySelectionViewModel
import app.booking.setSelectedLanguage
import app.city.CityViewModel
import app.richtext.resolveInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import context.AppContexts
import app.ui.BaseActivity2
import audio.AudioSessionHolder
import audio.state.proxy
import com.batch.android.Batch
import com.eltadex.esight.R
import com.eltadex.esight.android.AudioService
import com.eltadex.esight.android.RootActivity
import com.eltadex.esight.android.RootActivityTest
import com.eltadex.esight.model.models.AudioLanguage
import com.eltadex.esight.model.models.routes.Route
import com.eltadex.esight.model.models.routes.toRoute
import com.eltadex.esight.states.RootStateHolder
import com.google.firebase.analytics.FirebaseAnalytics
import guide.AudioGuideStore
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import java.net.URL
import java.time.Duration
import com.eltadex.esight.model.firestore.documents.Route as RouteDocument

/** The audio guide of the stand-in city's tour, opened from the start of the app on the navigator. */
@RunWith(RobolectricTestRunner::class)
class AudioGuideScreenTest {
    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<RootActivity>
    private lateinit var route: Route
    private lateinit var screen: OnBoardViewModel

    @Before
    fun openTheGuide() {
        System.setProperty("esight.server", server.url)
        // A new process: no player, audio session or guide yet.
        proxy = null
        AudioSessionHolder.session = null
        AudioGuideStore.current = null
        // The process lifecycle starts as the manifest's start-up provider says.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.eltadex.esight.androidx-startup")
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity::class.java))
        // Each test starts the app as a launch does, from its initializer.
        BaseActivity2.navigator.replaceAll(resolveInstance(AppContexts.INSTANCE, CityViewModel::class.java) as CityViewModel)
        RootActivityTest.waitForScreen(CitySelectionViewModel::class.java)
        // The start-up's last steps run before the guide opens on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The home document's audio-guide route, as the home tab reads it.
        val document = Json.parseToJsonElement(URL("${server.url}/home/V5").readText()).jsonObject["routes"]!!.jsonArray[0]
        route = Json { ignoreUnknownKeys = true }.decodeFromJsonElement(RouteDocument.serializer(), document).toRoute("EN")
        screen = OnBoardViewModel(route, null)
        BaseActivity2.navigator.push(screen)
        idleUntil { texts("tvLabel").size == 2 }
    }

    @After
    fun stopServer() {
        server.stop()
        AudioGuideStore.current = null
    }

    @Test
    fun theGuideListsTheRoutesTracksPutsThemInTheSessionAndShowsTheWrongLanguageNotice() {
        assertEquals(listOf("Bath Abbey", "Royal Crescent"), texts("tvLabel"))
        assertEquals(listOf("City Tour"), texts("tvTitle"))
        assertEquals(listOf("City Tour"), texts("tvName"))
        assertEquals(listOf("EN  •  FR"), texts("tvAudioLanguageAvailable"))
        // Playlist mode: every track of the route is in the audio session, in the route's order.
        assertEquals(listOf("Bath Abbey", "Royal Crescent"), AudioSessionHolder.current()!!.tracks.map { it.title })
        idleUntil { texts("tvDuration").first() == "5:00" }
        assertFalse(shown("dradeZoWrongAudioLanguage"))

        // A chosen language that the route's tracks lack shows the notice.
        RootStateHolder.rootState.zoneState.setSelectedLanguage(AudioLanguage("DE", "Deutsch", "DE"))
        idleUntil { shown("dradeZoWrongAudioLanguage") }

        // Quit closes the guide.
        controller.get().findViewById<View>(R.id.btnQuit)!!.performClick()
        idleUntil { screen !in BaseActivity2.navigator.screens.value }
    }

    @Test
    fun onBoardModeAsksForLocationAndPlaysThePoiWhoseGeofenceTheUserEnters() {
        controller.get().findViewById<View>(R.id.swOnBoard)!!.performClick()
        idle()
        val request = shadowOf(controller.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        shadowOf(controller.get().application).grantPermissions(*request.requestedPermissions)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        idleUntil { AudioGuideStore.current is OnBoardTrackState }
        assertTrue(screen.player.tracking)
        assertEquals(2, screen.player.geofences.size)

        // 20 m from Royal Crescent, inside its 60 m radius.
        setLocation(51.38718, -2.3680)
        idleUntil { proxy!!.playing }
        assertEquals("Royal Crescent", proxy!!.state.track!!.title)
        assertTrue(AudioGuideStore.current!!.isTrackStarted)
        // The on-board row shows the playing POI's row instead of its waiting box.
        idleUntil { texts("tvLabel") == listOf("Royal Crescent") && !shown("boxWaiting") }
    }

    @Test
    fun theModeSwitchAndTheTracksHeardGoToAnalytics() {
        Batch.User.events.clear()
        FirebaseAnalytics.events.clear()
        shadowOf(controller.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val switch = controller.get().findViewById<View>(R.id.swOnBoard)!!
        switch.performClick()
        idle()
        switch.performClick()
        idle()
        assertEquals(listOf("onboard_mode_go", "onboard_mode_exit"), Batch.User.events.map { it.name })

        // Heard in playlist mode, the track's quarters are reported under the guide's name.
        idleUntil { texts("tvDuration").first() == "5:00" }
        rows()[0].findViewById<View>(R.id.boxCommand)!!.performClick()
        idleUntil { FirebaseAnalytics.events.any { it.params.getString("eventAction") == "dradezo-play-City Tour" } }
        val heard = FirebaseAnalytics.events.first { it.params.getString("eventAction") == "dradezo-play-City Tour" }
        assertEquals("25-playlist", heard.params.getString("eventLabel"))
    }

    private fun setLocation(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER)
        location.latitude = latitude
        location.longitude = longitude
        location.time = System.currentTimeMillis()
        val manager = controller.get().application.getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(location)
    }

    /** The track rows shown, in order. */
    private fun rows(): List<View> = views(controller.get().window.decorView).filter { it.findViewById<View>(R.id.tvLabel) != null && it.id == View.NO_ID && it.parent is androidx.recyclerview.widget.RecyclerView }

    /** The row of the track that the player is on. */
    private fun currentRow(): View? = rows().firstOrNull { it.findViewById<TextView>(R.id.tvLabel)!!.text == proxy?.state?.track?.title }

    private fun shown(id: String): Boolean = views(controller.get().window.decorView).any {
        it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == id && it.isShown
    }

    private fun texts(id: String): List<String> = views(controller.get().window.decorView)
        .filter { it is TextView && it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == id && it.isShown }
        .map { (it as TextView).text.toString() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun idle() = idleUntil { true }
}

/** Runs the main looper in 10 ms steps, giving the player's threads time, until the condition holds (30 s at most). */
internal fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    } while (!condition() && System.currentTimeMillis() < end)
    assertTrue(condition())
}
