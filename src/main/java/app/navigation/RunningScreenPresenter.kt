/*
 * Sets up a Flutter-based walking navigation view for the running screen, all inside the
 * constructor. It turns the factory's route points and POIs into locations and icon pins, picks a
 * map language and creates a MileNavigationHandler over the sheet's mileNavigation container. When
 * the activity is a MileActivity, it routes that activity's engine, event and instance-state
 * callbacks to the handler. It then sends the settings, pins and route to Flutter in one
 * initMileNavigation call, attaches a full-size FlutterView and registers itself as the handler's
 * listener. RunningScreenFactory.createScreen fills the callback fields after construction, and
 * the read-only properties expose them under navigation event names.
 */
package app.navigation

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import callbacks.MileNavigationListener
import com.eltadex.esight.android.MileActivity
import app.ui.binding.NavigationSheetBinding
import dev.flutter.example.androidView.mile.FlutterViewEngine
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.util.Locale
import navigation.MileNavigationHandler
import pins.Pin
import app.ui.BaseActivity2
import app.ui.MapDelegateBase
import app.ui.k

class RunningScreenPresenter (private val proxy : RunningScreenFactory,
                              activity : BaseActivity2,
                              fragment : Fragment?,
                              binding : NavigationSheetBinding
) : MapDelegateBase(proxy,activity,fragment,binding), MileNavigationListener
{

    // All four are null until createScreen assigns them; the getters below read them at each
    // access, so they return null if used before that.
    var onSoundClick : ((Any?) -> Unit)? = null
    var onStopClick : (() -> Unit)? = null
    var onPauseClick : ((Any?) -> Unit)? = null
    var onRecenterClick : (() -> Unit)? = null


    var onLocationUpdate : ((Any?, Any?) -> Any?)? = null

    /** The walk has started: the screen marks the tour as started. */
    val onRouteStarted : (() -> Unit)?
        get() = onRecenterClick

    /** The walk has reached its end. */
    val onRouteFinished : (() -> Unit)?
        get() = onStopClick

    /** The walker's speed (m/s) and the distance walked so far (m). */
    val onMetrics : ((Float, Double) -> Unit)?
        get() = onLocationUpdate?.let { update -> { speed: Float, distance: Double -> update(speed, distance) } }

    /** A pin was tapped: its POI's details open. */
    val onPinClicked : ((String) -> Unit)?
        get() = onSoundClick

    /** The walker entered a pin's radius: its POI's audio plays. */
    val onPinDetected : ((String) -> Unit)?
        get() = onPauseClick

    /** The callbacks about the route itself. */
    val routeCallbacks = RouteCallbacks(proxy.onPauseClick)

    /** The lead route is drawn: the loader that waited for it closes. */
    class RouteCallbacks(val onLeadRouteReady : (() -> Unit)?)

    init {
        proxy.onPlayClick?.invoke()

        val list : MutableList<Location> = ArrayList()
        for (point in proxy.listPoints)
        {
            // Only the latitude, the pair's first value, is checked for NaN; a NaN latitude aborts
            // construction with the pair as the message.
            if (java.lang.Double.isNaN(point.first))
                throw Exception(point.toString())
            val location = Location("provider")
            location.longitude =point.second
            location.latitude = point.first
            list.add(location)
        }

        val pins : MutableList<Pin> = ArrayList()
        for (poi in proxy.listPoi)
        {
            // A POI for which k returns no drawable gets no pin, so it is missing from the map.
            val drawable : Drawable? = context.k(poi.type.iconRes)
            val pin : Pin?
            if (drawable != null) {
                // Pin icons are rendered at twice their intrinsic size
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth * 2,
                    drawable.intrinsicHeight * 2, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                val resources : Resources = context.resources
                val icon = BitmapDrawable(resources, bitmap)
                val location = Location("provider")
                location.latitude = poi.latitude
                location.longitude = poi.longitude
                pin = Pin(poi.id, arrayListOf(location), poi.radius, icon)
            } else {
                pin = null
            }
            if (pin != null)
                pins.add(pin)
        }

        val supportedLanguages = setOf("de", "en", "es", "fr", "it", "nl", "pt")
        var language = Locale.getDefault().language
        // A device language outside the list falls back to English: "sv", for instance, becomes
        // "en".
        if (!supportedLanguages.contains(language))
            language = "en"

        val mileNavigation : ConstraintLayout = binding.mileNavigation
        val handler = MileNavigationHandler(context, activity, mileNavigation)
        val channel : MethodChannel = handler.flutterChannel
        // Muting is sent on its own here and is repeated in the settings of initMileNavigation.
        channel.invokeMethod("muteMapBoxInstruction", true)

        // For any other activity no callbacks are set, so its state save and restore never reach
        // the Flutter engine through InstanceStateHandler.
        val mileActivity : MileActivity? = if (activity is MileActivity) activity else null
        if (mileActivity != null) {
            mileActivity.engineCallback = EngineHandler(handler)
            mileActivity.eventCallback = EngineEventHandler(handler, 0)
            mileActivity.secondaryEventCallback = EngineEventHandler(handler, 1)
            mileActivity.saveInstanceStateCallback = InstanceStateHandler(handler, 0)
            mileActivity.restoreInstanceStateCallback = InstanceStateHandler(handler, 1)
        }

        val pinMaps : MutableList<Map<String, Any?>> = ArrayList()
        for (pin in pins)
        {
            val coordinates : MutableList<Map<String, Double>> = ArrayList()
            for (location in pin.locations) {
                coordinates.add(mapOf("latitude" to location.latitude, "longitude" to location.longitude))
            }
            // The cast holds because every pin built above carries a BitmapDrawable; PNG is
            // lossless, so the quality of 100 has no effect.
            val bitmap = (pin.icon as BitmapDrawable).bitmap
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val bytes = stream.toByteArray()
            pinMaps.add(mapOf(
                "id" to pin.id,
                "arrayCoordinates" to coordinates,
                "radius" to pin.radius,
                "datas" to pin.datas,
                "icon" to bytes
            ))
        }

        val initChannel : MethodChannel = handler.flutterChannel
        val settings = mapOf(
            "access_token" to "YOUR_MAPBOX_ACCESS_TOKEN",
            "language" to language,
            "distance_metric" to "KM",
            "locomotion" to "walking",
            "route_color" to "#008D2D",
            "banner_color" to "#008D2D",
            "mute_mapbox_instruction" to true
        )
        val routeCoordinates : MutableList<Map<String, Double>> = ArrayList()
        for (location in list) {
            routeCoordinates.add(mapOf("latitude" to location.latitude, "longitude" to location.longitude))
        }
        val route = mapOf(
            "coordinates" to routeCoordinates,
            "is_starting_point_static" to true
        )
        // This call goes out before the FlutterView is created and before the method call handler
        // is set.
        initChannel.invokeMethod("initMileNavigation", mapOf(
            "settings" to settings,
            "pins" to pinMaps,
            "route" to route
        ))

        // -1 is MATCH_PARENT for both width and height.
        val params = ViewGroup.LayoutParams(-1, -1)
        val view = FlutterView(handler.activity)
        handler.rootView.addView(view, params)
        val engine : FlutterViewEngine = handler.getFlutterViewEngine()
        engine.flutterView = view
        if (engine.activity != null)
            // The view is bound to the activity only when the engine already has one;
            // InstanceStateHandler makes the same check.
            engine.bindViewToActivity()
        handler.listener = this
        val callChannel : MethodChannel = handler.flutterChannel
        // The handler receives calls from Flutter only from this point on, after the listener has
        // been set.
        callChannel.setMethodCallHandler(handler)
    }

    override fun getProxy(): RunningScreenFactory {
        return proxy
    }
}
