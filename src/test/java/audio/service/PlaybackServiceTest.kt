package audio.service

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.di.Injector
import app.di.ModuleDefinition
import app.di.SingleDefinition
import app.state.CacheOwner
import audio.state.proxy
import com.eltadex.esight.android.AudioService
import context.AppContexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    private val server = StandInServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun playingAPoiTrackStartsTheServiceWithItsNotificationAndMediaSession() {
        val app = RuntimeEnvironment.getApplication()
        val module = ModuleDefinition().apply { singles[Context::class] = SingleDefinition { app } }
        AppContexts.INSTANCE = Injector(app, arrayListOf(module))
        // The process lifecycle starts as the manifest's start-up provider says.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.eltadex.esight.androidx-startup")
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.RESUMED

        val session = CacheOwner(app)
        session.setTracks(listOf(Track("Royal Crescent", null) { "${server.url}/audio/royal-crescent" }))
        session.setPlaying(true)
        val started = shadowOf(app).nextStartedService
        assertEquals(AudioService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AudioService::class.java, started).create().startCommand(0, 1).get()
        val controller = proxy!!.mediaSession!!.controller
        idleUntil { controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        assertEquals(true, (session.indexHolder.data as PlayerState).playing)

        session.setPlaying(false)
        idleUntil { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(false, (session.indexHolder.data as PlayerState).playing)

        // In the background the service keeps a notification with the track's title. The process
        // lifecycle is one per JVM and follows only the first test's app, so this test moves it too.
        screen.pause().stop()
        process.currentState = Lifecycle.State.CREATED
        idleUntil { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Royal Crescent", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals(proxy!!.mediaSession!!.sessionToken.token, notification.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION))
    }

    /** Runs the main looper in 10 ms steps, giving the player's threads time, until the condition holds (10 s at most). */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        assertEquals(true, condition())
    }
}
