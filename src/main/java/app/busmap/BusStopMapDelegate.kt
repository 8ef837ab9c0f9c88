/*
 * Prepares a Mapbox map screen for bus stops. The constructor inflates a circle layout used as a
 * marker template and turns off the scalebar, logo, attribution and rotation. It turns on
 * location, loads a street style and forwards zoom changes to the screen. It then installs a
 * marker renderer on the controller and its map state, after the circle fields are set. Helpers
 * convert dp to pixels, give a view a coloured circular border and draw a view into a bitmap.
 */
package app.busmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.map.MapController
import app.ui.BaseActivity2
import app.ui.MapDelegate
import app.ui.MapDelegateBase
import app.ui.binding.MapScreenBinding
import app.ui.binding.SwitchableBinding
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.eltadex.esight.R

class BusStopMapDelegate(
    proxy: MapScreen,
    activity: BaseActivity2,
    fragment: Fragment?,
    binding: MapScreenBinding,
    controller: MapController
) : MapDelegateBase(proxy, activity, fragment, binding) {
    /**
     * Inflated once with no parent, so it is never attached to the screen's view tree.
     */
    val circleBinding: SwitchableBinding
    /**
     * Circle size of 24dp in pixels, for example 72 on a screen with density 3.0.
     */
    val circleSizePx: Int

    private val proxy: MapDelegate

    /** The screen, whose zoom listener the map's zoom changes go to. */
    @JvmField
    val callbacks: MapScreen = proxy

    override fun getProxy(): MapDelegate = proxy

    init {
        this.proxy = proxy

        // Bus stop circle view, later rendered into marker bitmaps
        val view = LayoutInflater.from(activity).inflate(R.layout.bus_stop_circle, null, false)
        // Fails at construction, naming the resource, if the layout lacks tv_number.
        val numberView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_number)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_number)
            )
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        circleBinding = SwitchableBinding(0, numberView, view as ConstraintLayout)

        circleSizePx = dpToPx(24f).toInt()

        val map = controller.mapView
        map.scalebar.enabled = false
        map.logo.enabled = false
        map.attribution.enabled = false
        map.location.enabled = true
        map.getMapboxMap().loadStyleUri("mapbox://styles/mapbox/streets-v8")
        map.camera.addCameraZoomChangeListener(CameraZoomListener(this))
        map.gestures.rotateEnabled = false

        val iconFactory = CustomMarkerRenderer(this)
        controller.options = iconFactory
        // When mapState is null, only controller.options gets the renderer.
        controller.mapState?.let {
            it.customMarkerIconFactory = iconFactory.forMarkers()
        }
        // The screen is told its view shows: its live data starts.
        proxy.visibilityListener.onResume()
    }

    fun setBorderColor(target: View, color: String) {
        val drawable = activity.resources.getDrawable(R.drawable.circle_border, null) as GradientDrawable
        // Gives this drawable its own state, so changing the stroke does not alter other drawables
        // loaded from the same resource.
        drawable.mutate()
        // The width is 6 raw pixels, not dp. parseColor throws IllegalArgumentException for a
        // colour string it cannot read.
        drawable.setStroke(6, Color.parseColor(color))
        target.background = drawable
    }

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            activity.resources.displayMetrics
        )
    }

    fun renderToBitmap(view: View, w: Int, h: Int): Bitmap {
        // If either size is zero or negative, the view's last measured size is used. An unmeasured
        // view then gives 0×0, and createBitmap throws.
        if (w > 0 && h > 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
            view.measure(widthSpec, heightSpec)
        }
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
