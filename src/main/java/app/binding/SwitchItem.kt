package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import app.functions.ActionCallback
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.ViewState
import app.ui.y
import kotlin.reflect.KProperty

/** The view contract of a switch or button item. */
interface SwitchItemInterface : ViewState

/** A button item that its screen binds on one of its own views. */
interface ButtonBinder {
    fun attach(activity: BaseActivity2, fragment: Fragment?, view: View): BaseItemBinder

    /** Makes the item's view on the screen's button. */
    fun bind(activity: BaseActivity2, fragment: Fragment?, view: View): BaseItemBinder = attach(activity, fragment, view)
}

interface ButtonBinding : ButtonBinder

interface ValidateButtonView : ButtonBinder

/**
 * A switch or button: checked, enabled, label and selected, each followed by its view; a tap runs
 * the callback, at most once per delay ms when a delay is given.
 */
class SwitchItem(
    checked: Boolean?,
    enabled: Boolean?,
    @JvmField val delay: Long?,
    label: String?,
    @JvmField val callback: ActionCallback?,
) : BaseItem(), SwitchItemInterface, ButtonBinding, ValidateButtonView {
    @JvmField
    val checkedProperty = DelegatedValue<Boolean?>(checked)

    @JvmField
    val enabledProperty = DelegatedValue<Boolean?>(enabled)

    @JvmField
    val labelProperty = DelegatedValue<String?>(label)

    @JvmField
    val selectedProperty = DelegatedValue<Boolean?>(null)

    var checked: Boolean? by checkedProperty
    var enabled: Boolean? by enabledProperty
    var label: String? by labelProperty
    var selected: Boolean? by selectedProperty

    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any =
        SwitchCompat(parent.context).also {
            it.tag = hashCode()
            parent.addView(it)
        }

    override fun bindView(view: View): Any = view

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder {
        val view = binding as View
        return BaseItemBinder(this, activity, fragment, view).also { binder ->
            binder.observe(checkedProperty) { value -> if (value != null) (view as? CompoundButton)?.isChecked = value as Boolean }
            binder.observe(enabledProperty) { value -> if (value != null) view.isEnabled = value as Boolean }
            binder.observe(labelProperty) { value -> if (value != null) (view as? TextView)?.text = value as String }
            binder.observe(selectedProperty) { value -> if (value != null) view.isSelected = value as Boolean }
            callback?.let { action -> view.y({ action.invoke() }, delay != null, delay ?: 0L) }
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(SwitchItem::checked, SwitchItem::enabled, SwitchItem::label, SwitchItem::selected)
    }
}
