/*
 * A badge keeps its hidden flag, icon and tap action in three observable values, which the
 * properties read and write. The createBinder method attaches a TourItemViewHolder that reapplies
 * each value to the badge view when it changes, so setting a property after binding reaches the
 * view. The inflateInto method builds item_badge, adds it to the parent and tags the root with the
 * item's hash code.
 */
package badge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.navigation.TourItemViewHolder
import app.observable.DelegatedValue
import app.richtext.ResColor
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.layout.ItemBadgeBinding
import com.eltadex.esight.R

/** A tappable badge icon: hidden, icon and tap action, each followed by its view. */
class ItemProxyBadge(hidden: Boolean?, icon: ResColor, onTap: () -> Unit) : BaseItem() {
    val hiddenValue = DelegatedValue(hidden)
    val iconValue = DelegatedValue(icon)
    val onTapValue = DelegatedValue(onTap)

    /**
     * May be null, and null is passed as is to bindVisible.
     */
    var hidden: Boolean?
        get() = hiddenValue.data as Boolean?
        set(value) = hiddenValue.setValue(value)

    var icon: ResColor
        get() = iconValue.data as ResColor
        set(value) = iconValue.setValue(value)

    @Suppress("UNCHECKED_CAST")
    var onTap: () -> Unit
        get() = onTapValue.data as () -> Unit
        set(value) = onTapValue.setValue(value)

    override fun getLayoutId(): Int? = R.layout.item_badge

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.item_badge, parent, false)
        parent.addView(view)
        // Tags the root with this item's hashCode. The bind call throws NullPointerException when
        // the layout lacks badge_icon.
        return ItemBadgeBinding.bind(view).also { it.root.tag = hashCode() }
    }

    /**
     * Unlike inflateInto, this neither adds the view to a parent nor tags it.
     */
    override fun bindView(view: View): Any = ItemBadgeBinding.bind(view)

    @Suppress("UNCHECKED_CAST")
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        TourItemViewHolder(this, activity, fragment, binding as ItemBadgeBinding).also { binder ->
            binder.observe(hiddenValue) { binder.bindVisible(it as Boolean?) }
            binder.observe(iconValue) { binder.bindIcon(it as ResColor) }
            // The tap action is observed like the other values, so a new onTap set after binding
            // is handed to bindOnTap.
            binder.observe(onTapValue) { binder.bindOnTap(it as () -> Unit) }
        }
}
