/*
 * Bridges an Android activity's lifecycle to a FlutterEngine. Once activity and flutterView are
 * set and attachToEngine runs, the engine is attached to the activity and the view. This object
 * then observes the activity lifecycle and forwards pause, resume and stop as the engine's
 * inactive, resumed and paused states.
 */
package dev.flutter.example.androidView.mile

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import flutterview.ActivityAdapter
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.platform.PlatformPlugin

class FlutterViewEngine(val flutterEngine: FlutterEngine) : LifecycleObserver {
    var activity: ComponentActivity? = null
    var flutterView: FlutterView? = null
    var platformPlugin: PlatformPlugin? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pauseActivity() {
        if (activity != null) {
            this.flutterEngine.lifecycleChannel.appIsInactive()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resumeActivity() {
        if (activity != null) {
            this.flutterEngine.lifecycleChannel.appIsResumed()
        }
        this.platformPlugin?.updateSystemUiOverlays()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun stopActivity() {
        if (activity != null) {
            this.flutterEngine.lifecycleChannel.appIsPaused()
        }
    }

    /**
     * Requires activity and flutterView to be assigned first; either being null throws at the !!
     * checks.
     */
    fun attachToEngine() {
        val activity = this.activity!!
        val flutterView = this.flutterView!!
        this.platformPlugin = PlatformPlugin(
            activity,
            flutterEngine.platformChannel
        )
        val activityAdapter = ActivityAdapter(flutterView, activity)

        this.flutterEngine.activityControlSurface.attachToActivity(activityAdapter, activity.lifecycle)
        flutterView.attachToFlutterEngine(flutterEngine)
        // Registered last, so forwarding starts only after the engine and view are attached;
        // addObserver replays events up to the current state, so an already resumed activity runs
        // resumeActivity at once.
        activity.lifecycle.addObserver(this)

    }

}
