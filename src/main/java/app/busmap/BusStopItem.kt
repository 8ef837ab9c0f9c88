/*
 * Builds one bus-stop row for a list. inflateInto or bindView yields the view binding, and
 * createBinder wraps it in an ItemBinder and fills it from the constructor values. The line's
 * badge is either one tinted circle or two tinted half-circles, chosen by how many colours are
 * given. The visibility of the lower and upper bars follows isHighlighted and isActive.
 */
package app.busmap

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.BusStopBinding2
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.G

class BusStopItem(
    private val barColor: String,
    private val lineNumber: String,
    private val name: String,
    private val subtitle: String,
    private val colors: ArrayList<String>,
    private val isHighlighted: Boolean,
    private val isActive: Boolean,
) : BaseItem(), BusStopsEndpoint {

    override fun getLayoutId(): Int? = R.layout.bus_stop_item

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val binder = ItemBinder(this, activity, fragment, binding as BusStopBinding2)
        with(binder) {
            val views = b as BusStopBinding2
            // Color.parseColor throws IllegalArgumentException on text it cannot read, so barColor
            // and each colour used below must be a colour string such as a #RRGGBB value.
            views.barColorBottom.setBackgroundColor(Color.parseColor(barColor))
            views.barColorTop.setBackgroundColor(Color.parseColor(barColor))
            views.tvLineNumber.text = lineNumber
            views.tvNumber.text = lineNumber

            // Exactly one colour shows the full circle and any other count takes the halves. So an
            // empty list throws at colors.first(), and a third colour is ignored.
            if (colors.size == 1) {
                views.busShapeDouble.G(false)
                views.busShape.G(true)

                val color: String = colors.first()
                val drawable: GradientDrawable =
                    context.resources.getDrawable(R.drawable.circle, null) as GradientDrawable
                // Drawables loaded from one resource share state; mutate gives this one its own,
                // so tinting it leaves other rows' circles unchanged.
                drawable.mutate()
                drawable.setColor(Color.parseColor(color))

                views.busShape.background = drawable
            } else {
                views.busShapeDouble.G(true)
                views.busShape.G(false)

                val color1: String = colors.first()
                var drawable: VectorDrawable = context.resources.getDrawable(R.drawable.half_circle_left, null) as VectorDrawable
                drawable.mutate()
                // SRC_IN keeps the half-circle's shape and swaps its colour: with colors holding
                // red then blue, the left half is red and the right half blue.
                drawable.setColorFilter(Color.parseColor(color1), PorterDuff.Mode.SRC_IN)
                views.circleLeft.background = drawable

                val color2: String = colors[1]
                drawable = context.resources.getDrawable(R.drawable.half_circle_right, null) as VectorDrawable
                drawable.mutate()
                drawable.setColorFilter(Color.parseColor(color2), PorterDuff.Mode.SRC_IN)
                views.circleRight.background = drawable
            }
        }

        binder.setName(name)
        binder.setBarBottomVisible(isHighlighted)
        binder.setBarTopVisible(isActive)
        binder.setSubtitle(subtitle)

        return binder
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.bus_stop_item, parent, false)
        parent.addView(view)
        val binding = BusStopBinding2.bind(view)
        // The root is tagged with this item's hashCode, while bindView reuses an existing view and
        // sets no tag.
        binding.root.tag = this.hashCode()

        return binding
    }

    override fun bindView(view: View): Any {
        val binding = BusStopBinding2.bind(view)

        return binding
    }
}
