/*
 * Describes a point-of-interest card in a list. It inflates card_poi_item and tags the root with
 * its hashCode. At bind time it fills in the title, name and icon and wires a direction tap and a
 * see-more tap.
 */
package app.busmap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.ActionCallback
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.PoiCardBinding
import dradezo.ItemBinder
import com.eltadex.esight.R
import tech.talrarex.core.view.Icon
import app.ui.v

class PoiCard(
    private val title: String,
    private val clickAction: ActionCallback,
    private val longClickAction: PoiClickAction,
    private val poiIcon: Icon,
    private val poiName: String
) : BaseItem(), PoiEndpoint {

    private val layout = R.layout.card_poi_item

    /**
     * Inflates without attaching and adds the view to parent by hand, so the binding wraps the
     * card's own root.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): PoiCardBinding {
        val view = inflater.inflate(R.layout.card_poi_item, parent, false)
        parent.addView(view)
        return PoiCardBinding.bind(view).apply {
            this.root.tag = this@PoiCard.hashCode()
        }
    }

    override fun bindView(view: View): PoiCardBinding = PoiCardBinding.bind(view)

    override fun getLayoutId(): Int? = layout

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {
        val binding = binding as PoiCardBinding
        // title is written through setAddress, clickAction becomes the direction tap, and
        // longClickAction the see-more tap.
        return ItemBinder(this, activity, fragment, binding).apply {
            setAddress(title)
            setDirectionTap(clickAction)
            setSeeMoreTap(longClickAction)
            binding.imagePoi.v(poiIcon)
            binding.tvPoiName.text = poiName
        }
    }
}
