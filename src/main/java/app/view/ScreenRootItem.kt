/*
 * Keeps a screen's latest message in an observable value. Once the item is bound to the screen's
 * root view, it passes each non-null message to the shared showMessage handler. The given parent
 * view serves as the binding, so the item has no layout of its own.
 */
package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import ui.Message

/** An item bound to a screen's root view, where the screen's messages are shown. */
open class ScreenRootItem : BaseItem() {
    val messageValue = DelegatedValue<Message?>(null)

    /** Shows [message] over the screen. */
    fun show(message: Message) = messageValue.setValue(message)

    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup): Any = parent

    override fun bindView(view: View): Any = view

    /**
     * The initial null and any later null are ignored, and nothing is shown while showMessage
     * itself is null.
     */
    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        BaseItemBinder(this, activity, fragment, binding).also { binder ->
            binder.observe(messageValue) { message ->
                (message as Message?)?.let { BaseItemBinder.showMessage?.invoke(binder, it) }
            }
        }
}
