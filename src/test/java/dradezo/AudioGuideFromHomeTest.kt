package dradezo

import com.eltadex.esight.android.RootActivityTest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import app.main.MainViewModel
import app.ui.BaseActivity2
import app.ui.ViewModelBase
import appres.AppResources
import audio.AudioSessionHolder
import audio.state.proxy
import com.eltadex.esight.R
import com.eltadex.esight.android.AudioService
import com.eltadex.esight.android.RootActivity
import com.google.android.material.progressindicator.CircularProgressIndicator
import guide.AudioGuideStore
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
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import java.time.Duration

/** The audio guide as a fresh install reaches it: onboarding, then the home tab's audio-guide row. */
@RunWith(RobolectricTestRunner::class)
class AudioGuideFromHomeTest {
    private val server = StandInServer().start()
    private lateinit var controller: ActivityController<RootActivity>
    private val activity get() = controller.get()

    @Before
    fun openTheGuideFromTheHomeTab() {
        System.setProperty("esight.server", server.url)
        // A new process: no screen, player, audio session or guide yet.
        BaseActivity2.navigator.screens.value.toList().forEach { BaseActivity2.navigator.close(it) }
        proxy = null
        AudioSessionHolder.session = null
        AudioGuideStore.current = null
        // The process lifecycle starts as the manifest's start-up provider says.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.eltadex.esight.androidx-startup")
        controller = RootActivityTest.start(Robolectric.buildActivity(RootActivity::class.java))
        // Onboarding: the first city and language, no ticket, location granted, notifications refused.
        tap("cb")
        tap("validateButton")
        waitUntil { find("cb", 1) != null }
        tap("cb")
        tap("validateButton")
        tap("btnYes")
        tap("button_skip")
        tap("btnNext")
        grant()
        tap("btnRefuse")
        waitUntil { top() is MainViewModel }
        tap("'City Tour")
        waitUntil { top() is OnBoardViewModel && find("tvLabel", 1) != null }
    }

    @After
    fun stopServer() {
        controller.pause().stop().destroy()
        server.stop()
        AudioGuideStore.current = null
    }

    @Test
    fun aRowPlaysAndPausesItsTrackWithItsDurationAndProgress() {
        assertEquals("Bath Abbey", text("tvLabel", 0))
        waitUntil { text("tvDuration", 0) == "5:00" }
        // The first track is the player's, paused at its start.
        assertEquals(AppResources.icons.resume.res, icon(0))

        tap("boxCommand")
        assertEquals(AudioService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
        // The playing track's row shows pause and its progress (the player runs fast here: it may be on the next track).
        waitUntil { proxy!!.playing && icon(currentRow()) == AppResources.icons.pause.res && progress(currentRow()) > 0 }

        pause()
        assertEquals(false, AudioSessionHolder.current()!!.playerState.value!!.playing)
        waitUntil { icon(currentRow()) == AppResources.icons.resume.res }
        // Paused, the row keeps its place in the track.
        assertTrue(progress(currentRow()) > 0)
    }

    @Test
    fun collapseKeepsTheGuideAndQuitEndsIt() {
        tap("boxCommand")
        waitUntil { proxy!!.playing }
        tap("btnCollapse")
        waitUntil { top() is MainViewModel }
        assertTrue(AudioGuideStore.current is PlayList)
        assertEquals(listOf("Bath Abbey", "Royal Crescent"), AudioSessionHolder.current()!!.tracks.map { it.title })
        // The main screen's mini player follows what plays.
        val bar = activity.findViewById<View>(R.id.miniPlayer)!!
        waitUntil { bar.isShown && bar.findViewById<TextView>(R.id.tvLabel)!!.text.toString() == proxy!!.state.track?.title }

        tap("'City Tour")
        waitUntil { top() is OnBoardViewModel && find("tvLabel", 1) != null }
        tap("btnQuit")
        waitUntil { top() is MainViewModel }
        assertEquals(null, AudioGuideStore.current)
        assertEquals(emptyList<Any>(), AudioSessionHolder.current()!!.tracks)
        assertTrue(!proxy!!.playing)
        // The mini player goes with the guide.
        waitUntil { !bar.isShown }
    }

    /** The system's permission dialog, answered yes. */
    private fun grant() {
        val request = shadowOf(activity).lastRequestedPermission
        // Answered as Android answers it, which lets the activity ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    /** The row of the track that the player is on. */
    private fun currentRow(): Int = (0..1).first { text("tvLabel", it) == proxy!!.state.track?.title }

    /** Taps the row showing pause, at once (the player may move on to the next track meanwhile), until the player stops. */
    private fun pause() {
        // Taps are taken once per 500 ms: the clock moves on, the screen stays as it is.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        val row = (0..1).first { icon(it) == AppResources.icons.pause.res }
        var command = find("boxCommand", row)!!
        while (!command.isClickable) command = command.parent as View
        command.performClick()
        waitUntil { !proxy!!.playing }
    }

    private fun top(): ViewModelBase? = BaseActivity2.navigator.screens.value.lastOrNull()

    private fun text(id: String, n: Int): String = (find(id, n) as TextView).text.toString()

    private fun icon(row: Int): Int = shadowOf((find("ivIcon", row) as ImageView).drawable).createdFromResId

    /** The row's progress bar, 0 to 100, or -1 while it is hidden. */
    private fun progress(row: Int): Int {
        val rowView = find("tvLabel", row)!!.parent as View
        val bar = rowView.findViewById<CircularProgressIndicator>(R.id.progress)!!
        return if (bar.visibility == View.VISIBLE) bar.progress else -1
    }

    /** The n-th shown view with that resource id, or showing that text when the id starts with a quote. */
    private fun find(id: String, n: Int = 0): View? {
        var index = n
        fun search(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            val match = if (id.startsWith("'")) view is TextView && view.text.toString() == id.substring(1)
            else view.id != View.NO_ID && view.resources.getResourceEntryName(view.id) == id
            if (match && index-- == 0) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return null
        }
        return search(activity.findViewById<View>(android.R.id.content)!!)
    }

    private fun tap(id: String, n: Int = 0) {
        waitUntil { find(id, n) != null }
        var view = find(id, n)!!
        while (!view.isClickable && view.parent is View) view = view.parent as View
        // Taps are taken once per 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitUntil(condition: () -> Boolean) = idleUntil(condition)
}
