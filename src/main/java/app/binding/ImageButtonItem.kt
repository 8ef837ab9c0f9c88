/*
 * An image button made in code, with no layout resource. inflateInto adds a new ImageButton to the
 * parent and tags it with the item's hash code. Hidden, enabled, icon and tap action each live in
 * a DelegatedValue that the properties read and write. createBinder wraps the view in a
 * TourItemViewHolder that observes all four, so setting a property after binding updates the shown
 * button.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.navigation.TourItemViewHolder
import app.observable.DelegatedValue
import app.richtext.ResColor
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder

/**
 * An image button: hidden, enabled, icon and tap action, each followed by its view. A non-null
 * itemId is the minimum delay in ms between two taps taken.
 */
class ImageButtonItem(
    hidden: Boolean?,
    enabled: Boolean?,
    @JvmField val itemId: Long?,
    onTap: (() -> Any?)?,
    icon: ResColor
) : BaseItem(), ItemHost {
    /**
     * Each holder is read by its property below and observed by createBinder, so the two always
     * see the same value.
     */
    val hiddenValue = DelegatedValue(hidden)
    val enabledValue = DelegatedValue(enabled)
    val iconValue = DelegatedValue(icon)
    val onTapValue = DelegatedValue(onTap)

    var hidden: Boolean?
        get() = hiddenValue.data as Boolean?
        set(value) = hiddenValue.setValue(value)

    var enabled: Boolean?
        get() = enabledValue.data as Boolean?
        set(value) = enabledValue.setValue(value)

    var icon: ResColor
        get() = iconValue.data as ResColor
        set(value) = iconValue.setValue(value)

    @Suppress("UNCHECKED_CAST")
    var onTap: (() -> Unit)?
        get() = onTapValue.data as (() -> Unit)?
        set(value) = onTapValue.setValue(value)

    /**
     * Null because the view is built by inflateInto, not inflated from a layout.
     */
    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        ImageButton(parent.context).also {
            it.tag = hashCode()
            parent.addView(it)
        }

    override fun bindView(view: View): Any = view as ImageButton

    @Suppress("UNCHECKED_CAST")
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        TourItemViewHolder(this, activity, fragment, binding as ImageButton).also { binder ->
            binder.observe(enabledValue) { binder.bindEnabled(it as Boolean?) }
            binder.observe(hiddenValue) { binder.bindVisible(it as Boolean?) }
            // The icon is non-null, so every change calls bindIcon.
            binder.observe(iconValue) { binder.bindIcon(it as ResColor) }
            // A null action calls no bindOnTap, so clearing onTap does not reach the binder.
            binder.observe(onTapValue) { tap -> (tap as (() -> Unit)?)?.let { binder.bindOnTap(it) } }
        }
}
