/*
 * Hosts a Dart navigation screen in its own Flutter engine and forwards the events it sends over a
 * method channel to a presenter. The init block starts the engine at the showMileNavigation
 * entrypoint, wraps it in a FlutterViewEngine tied to the activity, and opens the channel on the
 * engine's executor. onMethodCall reads the argument map and, by method name, calls the matching
 * optional callback on the observer. The observer must be set through listener, and be a
 * RunningScreenPresenter, before any event arrives.
 */
package navigation

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity as i_2
import androidx.constraintlayout.widget.ConstraintLayout
import dev.flutter.example.androidView.mile.FlutterViewEngine
import logging.Log2
import observers.NavigationObserver
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.navigation.RunningScreenPresenter

class MileNavigationHandler(applicationContext : Context, var activity : i_2, container: ConstraintLayout? ) : MethodChannel.MethodCallHandler {
    var container: ViewGroup? = container
    lateinit var methodChannel: MethodChannel
    lateinit var flutterViewEngine: FlutterViewEngine
    lateinit var observer: NavigationObserver
    init{
        val engine = FlutterEngine(applicationContext)
        engine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "showMileNavigation"
            )
        )
        flutterViewEngine = FlutterViewEngine(engine)
        val viewEngine = flutterViewEngine
        // The activity is set before attaching, and attaching is skipped while the view engine has
        // no Flutter view.
        viewEngine.activity = activity
        if (viewEngine.flutterView != null) {
            viewEngine.attachToActivity()
        }
        methodChannel = MethodChannel(flutterViewEngine.flutterEngine.dartExecutor, "com.mile/mile_navigation")


    }

    /** The channel to the Dart side of the navigation. */
    val flutterChannel: MethodChannel
        get() = methodChannel

    /** The view that the Flutter view is added to. */
    val rootView: ViewGroup
        get() = container!!

    /** Receives the navigation events sent from Dart. */
    var listener: NavigationObserver
        get() = observer
        set(value) {
            observer = value
        }
    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Every call's arguments are cast to a map first, so a call without a map argument throws,
        // even for methods that read no argument.
        val argument = call.arguments as Map<String, Any>
        when(call.method){
            "onRouteStarted" -> {
                val presenter = observer as RunningScreenPresenter
                Log2.instance.log("Route Started")
                presenter.onRouteStarted?.invoke()
            }
            "onRouteFinished" -> {
                val currentObserver = observer
                // The value is widened to Long whatever numeric type arrives. It is only logged,
                // and the finish callback takes no arguments.
                val timeInMillisecond = (argument["timeInMillisecond"] as Number).toLong()
                val presenter = currentObserver as RunningScreenPresenter
                Log2.instance.log("route finished in $timeInMillisecond")
                presenter.onRouteFinished?.invoke()
            }
            "onGetMetrics"->{
                val currentObserver = observer
                // Both values must arrive as Double. Speed is narrowed to Float for the callback,
                // while distance stays Double.
                val speed = argument["speedInMeterPerSecond"] as Double
                val distance = argument["distanceTraveled"] as Double
                (currentObserver as RunningScreenPresenter).onMetrics?.invoke(speed.toFloat(), distance)
            }
            "onPinClicked" -> {
                val currentObserver = observer
                val pinId = argument["pinId"] as String
                (currentObserver as RunningScreenPresenter).onPinClicked?.invoke(pinId)
            }
            "onPinDetected" -> {
                val currentObserver = observer
                val pinId = argument["pinId"] as String
                (currentObserver as RunningScreenPresenter).onPinDetected?.invoke(pinId)
            }
            "onMapBoxSpeaking" -> {
                // Reading the lateinit observer throws if it was never set, even though this
                // branch only logs the speaking flag.
                observer
                val speaking = argument["speaking"] as Boolean
                Log2.instance.log("Mapbox speaking $speaking")
            }
            "onLeadRouteReady" -> {
                (observer as RunningScreenPresenter).routeCallbacks.onLeadRouteReady?.invoke()
            }

        }
    }
}
