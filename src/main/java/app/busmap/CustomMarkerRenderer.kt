/*
 * Draws a map marker as a Bitmap, choosing the drawing by the runtime type of the marker's tag.
 * PoiMarkerData becomes a numbered circle, ThematicMarkerData a colored pin, and
 * MultiLineMarkerData a two-color split circle. When focused is true, the filled look is replaced
 * by a border and number in the marker's color. Views, sizes and renderToBitmap come from the
 * BusStopMapDelegate, and a tag of any other type throws.
 */
package app.busmap

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.map.CustomMarker
import com.eltadex.esight.R
import app.ui.G

class CustomMarkerRenderer(
    private val factory: BusStopMapDelegate
) : (CustomMarker, Boolean) -> Bitmap {


    override operator fun invoke(customMarker: CustomMarker, focused: Boolean): Bitmap {
        // The Poi branch reuses the delegate's single poiBusStopView instead of inflating a new
        // one, so each call overwrites the text and colors left by the previous marker.
        return when (val data = customMarker.tag) {
            is PoiMarkerData -> factory.run {
                (poiBusStopView.tvNumber as TextView).text = data.number
                // Every color here is a string passed to Color.parseColor, which throws
                // IllegalArgumentException on a value it cannot parse.
                val color = data.color
                if (focused) {
                    setBorderColor(poiBusStopView.root, color)
                    (poiBusStopView.tvNumber as TextView).setTextColor(Color.parseColor(color))
                } else {
                    (poiBusStopView.tvNumber as TextView).setTextColor(Color.parseColor(data.textColor))
                    val background = context.resources.getDrawable(R.drawable.circle, null) as GradientDrawable
                    // mutate() gives this drawable its own state, so setColor does not tint other
                    // users of the shared circle resource.
                    background.mutate()
                    background.setColor(Color.parseColor(color))
                    poiBusStopView.root.background = background
                }
                // Poi circles are square, with circleSizePx used for both width and height.
                renderToBitmap(poiBusStopView.root, circleSizePx, circleSizePx)
            }
            is ThematicMarkerData -> factory.run {
                // A new pin view is inflated on every call with no parent, so layout params on the
                // XML root are not applied.
                val binding = LayoutInflater.from(context).inflate(R.layout.bus_stop_flag, null)
                // The pin measures 37 by 43 dp; both sizes are converted to pixels and truncated
                // to Int for the bitmap.
                val height = dpToPx(43f)
                val width = dpToPx(37f)
                val background =
                    context.resources.getDrawable(R.drawable.ic_pin_empty, null) as VectorDrawable
                // SRC_IN keeps the pin's shape and fills it with data.color.
                background.setColorFilter(Color.parseColor(data.color), PorterDuff.Mode.SRC_IN)
                binding.background = background
                renderToBitmap(binding, width.toInt(), height.toInt())
            }
            is MultiLineMarkerData -> factory.run {
                val circle = LayoutInflater.from(context).inflate(R.layout.bus_double_stop_circle, null)
                val sizePx = dpToPx(24f).toInt()
                if (focused) {
                    setBorderColor(circle, data.firstColor)
                    circle.findViewById<TextView>(R.id.tv_number)!!.run {
                        text = data.number
                        setTextColor(Color.parseColor(data.firstColor))
                    }

                    // When focused, only firstColor is used, for the border and the number. Both
                    // half-circle views are passed to G(false), so secondColor is not applied.
                    circle.findViewById<View>(R.id.cirle_left)!!.G(false)
                    circle.findViewById<View>(R.id.cirle_right)!!.G(false)
                } else {
                    val background = circle.findViewById<View>(R.id.cirle_left)!!.background
                    (background as VectorDrawable).setColorFilter(
                        Color.parseColor(data.firstColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    val background2 = circle.findViewById<View>(R.id.cirle_right)!!.background
                    (background2 as VectorDrawable).setColorFilter(
                        Color.parseColor(data.secondColor),
                        PorterDuff.Mode.SRC_IN
                    )
                    circle.findViewById<TextView>(R.id.tv_number)!!.run {
                        text = data.number
                        // Both halves share one text color only when they agree; otherwise white
                        val sharedTextColor = data.textFirstColor.takeIf { it == data.textSecondColor }
                        // For example, two "#000000" text colors give black, and any mismatch
                        // falls back to "#FFFFFF".
                        setTextColor(Color.parseColor(sharedTextColor ?: "#FFFFFF"))
                    }
                }
                // 24 dp converted to pixels and truncated, used as both width and height.
                renderToBitmap(circle, sizePx, sizePx)
            }
            else -> throw Throwable("Wrong data in customMarker")
        }
    }
}
