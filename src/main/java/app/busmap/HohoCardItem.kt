/*
 * Builds a stop-card list item. createBinder casts the binding to StopCardBinding, wraps it in an
 * ItemBinder and fills in the address, line colour, stop name and number, tour name and next bus
 * times. The two BusStopAction values become the direction tap and the see-more tap. inflateInto
 * attaches a new view to the parent and tags it with the item's hashCode, while bindView only
 * binds an existing view.
 */
package app.busmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.StopCardBinding
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.A
import app.ui.F

class HohoCardItem(
    private val address: String,
    private val addressInfo: String,
    private val colorBusLine: String,
    private val nextBusTimes: ArrayList<String>,
    private val onLiveClick: BusStopAction,
    private val onRouteClick: BusStopAction,
    private val stopName: String,
    private val stopNumber: String,
    private val tourName: String
) : BaseItem(), BusLineEndpoint {

    override fun getLayoutId(): Int? = R.layout.card_hoho_item

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {

        val binder = ItemBinder(
            this, activity, fragment, binding as StopCardBinding
        )
        binder.setAddress(address)
        val views = binder.b as StopCardBinding
        views.tvAddressInfo.text = addressInfo
        binder.setColorBusLine(colorBusLine)
        // The live image's call gets true only when more than one next time is listed; one or zero
        // times give false.
        views.imageLive.F(nextBusTimes.size > 1)
        views.tvTime.A(spansOf(nextBusTimes))
        binder.setDirectionTap(onLiveClick)
        binder.setSeeMoreTap(onRouteClick)
        views.tvStopName.text = stopName
        views.tvStopNumber.text = stopNumber
        binder.setTourName(tourName)

        return binder
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.card_hoho_item, parent, false)
        parent.addView(view)
        val binding = StopCardBinding.bind(view)
        binding.root.tag = this.hashCode()

        return binding
    }

    override fun bindView(view: View): Any = StopCardBinding.bind(view)

}
