/*
 * Describes a bus stop card for a thematic tour. It inflates card_thematic_item into a parent, and
 * at bind time it fills in the address, line color, next departure and tour name and wires the two
 * taps.
 */
package app.busmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.BusCardBinding
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.G

class ThematicCard(
    private val address: String,
    private val colorBusLine: String,
    private val nextDeparture: String,
    private val clickAction: BusStopAction,
    private val longClickAction: BusStopAction,
    private val tourName: String
) : BaseItem(), StopPoiEndpoint {

    private val layout = R.layout.card_thematic_item

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): BusCardBinding {
        val view = inflater.inflate(R.layout.card_thematic_item, parent, false)
        parent.addView(view)
        return BusCardBinding.bind(view).apply {
            // Tags the root with this card's hashCode, as the other items here do.
            this.root.tag = this@ThematicCard.hashCode()
        }
    }

    override fun bindView(view: View): BusCardBinding = BusCardBinding.bind(view)

    override fun getLayoutId(): Int? = layout

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {
        val binding = binding as BusCardBinding
        return ItemBinder(this, activity, fragment, binding).apply {
            setAddress(address)
            setColorBusLine(colorBusLine)
            binding.tvNextDeparture.text = nextDeparture
            // The departure label is passed to G(false) when nextDeparture is empty, while the
            // value text is still set either way.
            binding.tvNextDepartureText.G(nextDeparture.isNotEmpty())
            // clickAction goes to the direction tap and longClickAction to the see-more tap, the
            // same wiring as PoiCard.
            setDirectionTap(clickAction)
            setSeeMoreTap(longClickAction)
            setTourName(tourName)
        }
    }
}
