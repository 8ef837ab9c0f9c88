/*
 * Builds a list row from a line colour, a name and a subtitle. createBinder wraps the
 * BusStopItemBinding in an ItemBinder and sets those values. inflateInto and bindView supply the
 * binding, and only inflateInto adds the view to the parent and tags it.
 */
package app.busmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.BusStopItemBinding
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.G

class ThematicStopItem(
    private val colorBusLine: String,
    private val name: String,
    private val subtitle: String
) : BaseItem(), BusStopTimesEndpoint {

    /**
     * All three flags are fixed at false, so every row passes false for the lower bar, the circle
     * image call and the upper bar.
     */
    private val isSelected: Boolean = false
    private val isChecked: Boolean = false
    private val isEnabled: Boolean = false

    override fun getLayoutId(): Int? = R.layout.bus_thematic_stop_item

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {

        val binder = ItemBinder(
            this, activity, fragment, binding as BusStopItemBinding
        )
        binder.setColorBusLine(colorBusLine)
        binder.setName(name)
        binder.setBarBottomVisible(isSelected)
        (binder.b as BusStopItemBinding).imageCircle.G(isChecked)
        binder.setBarTopVisible(isEnabled)
        binder.setSubtitle(subtitle)

        return binder
    }

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.bus_thematic_stop_item, parent, false)
        parent.addView(view)
        val binding = BusStopItemBinding.bind(view)
        // The root is tagged with this item's hashCode; bindView sets no tag.
        binding.root.tag = this.hashCode()

        return binding
    }

    override fun bindView(view: View): Any = BusStopItemBinding.bind(view)

}
