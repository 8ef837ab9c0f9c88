/*
 * Describes one selectable line-name chip in a list. It inflates its layout, and at bind time it
 * sets the name, wires the tap callback and redraws the colors whenever the observed selection
 * changes. Selection is held in a DelegatedValue, so assigning selected updates the same state the
 * binder observes.
 */
package app.busmap

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.actions.ActionCallback
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.binding.ItemNameBinding as LineNameItemBinding
import dradezo.ItemBinder
import com.eltadex.esight.R
import app.ui.y

class LineNameItem(
    private val name: String,
    selected: Boolean,
    private val onTap: ActionCallback
) : BaseItem() {

    @JvmField val selectedState = DelegatedValue(selected)
    var selected: Boolean by selectedState

    /**
     * Returned by getLayoutId; inflateInto inflates the same resource directly.
     */
    private val layout = R.layout.line_name_item

    companion object {
        /** The delegated properties, as Java sets them through their delegates. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(LineNameItem::selected)
    }

    /**
     * Inflates with attachToRoot false and then adds the view to parent by hand, so the binding
     * wraps the chip's own root. The root is tagged with this item's hashCode.
     */
    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): LineNameItemBinding {
        val view = inflater.inflate(R.layout.line_name_item, parent, false)
        parent.addView(view)
        return LineNameItemBinding.bind(view).apply {
            this.root.tag = this@LineNameItem.hashCode()
        }
    }

    /**
     * Binds an existing view without inflating, attaching or tagging it.
     */
    override fun bindView(view: View): LineNameItemBinding = LineNameItemBinding.bind(view)

    override fun getLayoutId(): Int? = layout

    override fun createBinder(
        activity: BaseActivity2,
        fragment: Fragment?,
        binding: Any
    ): BaseItemBinder {
        val binding = binding as LineNameItemBinding
        return ItemBinder(this, activity, fragment, binding).apply {
            binding.root.y(onTap, true, 500L)
            setName(name)
            // Colors are redrawn from isSelected each time observe delivers a value, while the
            // name and the tap handler are set only once, at bind time.
            observe(selectedState) { isSelected: Boolean ->
                val context = this.activity
                // A selected line is drawn as a filled green pill, others as a gray outline
                if (isSelected) {
                    binding.nameText.setTextColor(Color.WHITE)
                    binding.nameText.background =
                        context.getDrawable(R.drawable.button_green_background_40radius)
                } else {
                    binding.nameText.setTextColor(Color.BLACK)
                    binding.nameText.background =
                        context.getDrawable(R.drawable.background_gray_1dp_40radius)
                }
            }
        }
    }
}
