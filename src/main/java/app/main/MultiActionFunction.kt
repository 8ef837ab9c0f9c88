/*
 * Packs several unrelated two-argument callbacks into one function object. kind picks the branch,
 * and each branch casts owner, p1 and p2 to the types it expects, so a wrong kind or argument type
 * throws ClassCastException. Branch 0 sends a geofence analytics event, branch 1 updates a walking
 * tour's distance and duration texts, and branch 2 renders a bus stop flag layout to a Bitmap and
 * returns it. Any other kind answers an HTTP auth request, and every branch except 2 returns Unit.
 */
package app.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.VectorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.webkit.HttpAuthHandler
import app.analytics.Attribute
import app.analytics.BatchEventTracker
import app.analytics.StringAttribute
import app.home.ScreenPresenter
import app.map.SimpleMarker
import app.navigation.WalkingTourViewModel
import com.eltadex.esight.R
import org.json.JSONObject

internal class MultiActionFunction(
    private val owner: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val userRole = p1 as RegionInfo
                val counter = p2 as Boolean
                val holder = owner as MainViewModel
                val batchEventTracker = holder.lazyLoader.value as BatchEventTracker
                val userId = userRole.buildRole
                val userName = userRole.userRole
                val phoneValue = userRole.phoneValue

                // The match ignores case and p2 adds the "_50" suffix; for example, "Stop" with
                // true gives "geofence_entered_stop_50", and any other role sends nothing.
                val eventName = when {
                    userId.lowercase() == "stop" && counter -> "geofence_entered_stop_50"
                    userId.lowercase() == "stop" && !counter -> "geofence_entered_stop"
                    userId.lowercase() == "tootwalk" && counter -> "geofence_entered_tw_50"
                    userId.lowercase() == "tootwalk" && !counter -> "geofence_entered_tw"
                    else -> null
                }

                if (eventName != null) {
                    // Missing extra JSON and JSON that fails to parse both end as no extra
                    // attributes, so the event is still sent.
                    val attrs = try {
                        userRole.extraJson?.let { jsonStr ->
                            batchEventTracker.jsonToMap(JSONObject(jsonStr))
                                .map { (k, v) -> StringAttribute(k, v) }
                        } ?: emptyList()
                    } catch (_: Throwable) {
                        emptyList()
                    }

                    val trackers = attrs +
                            StringAttribute(name = "name", value = userName) +
                            StringAttribute(name = "identifier", value = phoneValue)

                    // The sent list is, in order, the name attribute, the JSON attributes, then
                    // name and identifier again.
                    val eventAttrs = arrayOf<Attribute>(
                        StringAttribute(name = "name", value = userName),
                        *trackers.toTypedArray(),
                    )

                    batchEventTracker.sendEvent(eventName, eventAttrs.asList())
                }

                return Unit
            }
            1 -> {
                val density = (p1 as Number).toFloat()
                val width = (p2 as Number).toDouble()
                val viewModel = owner as WalkingTourViewModel
                // When the tour is not tracking, the state texts are left as they are.
                if (viewModel.isTracking) {
                    val distanceText = viewModel.formatDistance(width.toLong())
                    val state = viewModel.state
                    state.distanceText = distanceText
                    // Without a positive speed the tour's own duration is shown.
                    val durationText = viewModel.formatDuration(
                        if (density > 0.0f) (width / density).toInt() else viewModel.tour.duration
                    )
                    state.durationText = durationText
                }
                return Unit
            }
            2 -> {
                val imageView = p1 as SimpleMarker
                val optimized = p2 as Boolean
                val presenter = owner as ScreenPresenter
                val view = LayoutInflater.from(presenter.context).inflate(R.layout.bus_stop_flag, null)
                val context = presenter.context
                // Sizes are in dp, so a screen density of 2.0 gives 86 px high and 74 px wide,
                // truncated to whole pixels below.
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43.0f, context.resources.displayMetrics)
                val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37.0f, context.resources.displayMetrics)
                val drawable = context.resources.getDrawable(R.drawable.ic_pin_empty, null) as VectorDrawable
                // SRC_IN keeps the pin's shape and fills it with black.
                drawable.setColorFilter(Color.parseColor("BLACK"), PorterDuff.Mode.SRC_IN)
                view.background = drawable
                val widthPx = width.toInt()
                val heightPx = height.toInt()
                if (widthPx > 0 && heightPx > 0) {
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY),
                    )
                }
                // The view must be laid out at its measured size before it is drawn; the bitmap
                // takes that same size.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.background?.draw(canvas)
                view.draw(canvas)
                return bitmap
            }
            else -> {
                val msg = p1 as String
                val cert = p2 as String
                (owner as HttpAuthHandler?)?.proceed(msg, cert)
                return Unit
            }
        }
    }
}
