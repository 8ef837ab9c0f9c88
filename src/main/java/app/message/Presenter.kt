package app.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialog.InfoDialog
import app.observable.DelegatedValue
import app.ui.BaseActivity2
import app.ui.BaseItem
import app.ui.BaseItemBinder
import app.ui.ViewState
import kotlin.reflect.KProperty

/** The view contract of a dialog: it has no layout of its own. */
interface ScreenHolder : ViewState

/** A dialog button: its label and what a click on it runs. */
open class Action(@JvmField val label: String, @JvmField val callback: (() -> Any?)?)

/** What a dialog shows. */
data class MessageData(
    val title: String?,
    val message: String?,
    val cancelable: Boolean,
    val fullScreen: Boolean,
    val primaryAction: Action?,
    val secondaryAction: Action?,
    val onDismiss: (() -> Any?)?,
)

/**
 * A headless item that shows its message as a dialog over the activity of each view attached to
 * it; writing a new message shows it, a null message dismisses it.
 */
open class Presenter : BaseItem(), ScreenHolder, InfoDialog {
    @JvmField
    val messageProperty = DelegatedValue<MessageData?>(null)

    val message: MessageData?
        get() = messageProperty.data as MessageData?

    fun show(data: MessageData?) {
        messageProperty.setValue(data)
    }

    /** Shows a message with up to two buttons. */
    override fun showDialog(title: String?, message: String?, cancelable: Boolean, primary: Action?, secondary: Action?) {
        show(MessageData(title, message, cancelable, false, primary, secondary, null))
    }

    override fun getLayoutId(): Int? = null

    override fun inflateInto(inflater: LayoutInflater, parent: ViewGroup?): Any = Unit

    override fun bindView(view: View): Any = Unit

    override fun createBinder(activity: BaseActivity2, fragment: Fragment?, binding: Any): BaseItemBinder =
        DialogView(this, activity, fragment)

    override fun attach(activity: BaseActivity2, fragment: Fragment?, unit: Unit): BaseItemBinder =
        createBinder(activity, fragment, unit)

    private class DialogView(val presenter: Presenter, activity: BaseActivity2, fragment: Fragment?) :
        BaseItemBinder(presenter, activity, fragment, Unit) {
        private var dialog: AlertDialog? = null

        init {
            observe(presenter.messageProperty) { show(it as MessageData?) }
        }

        private fun show(data: MessageData?) {
            dialog?.dismiss()
            dialog = null
            if (data == null) return
            val builder = AlertDialog.Builder(activity)
                .setTitle(data.title)
                .setMessage(data.message)
                .setCancelable(data.cancelable)
            data.primaryAction?.let { action ->
                builder.setPositiveButton(action.label) { _, _ -> action.callback?.invoke() }
            }
            data.secondaryAction?.let { action ->
                builder.setNegativeButton(action.label) { _, _ -> action.callback?.invoke() }
            }
            builder.setOnDismissListener {
                if (presenter.message === data) {
                    presenter.messageProperty.setValue(null)
                    data.onDismiss?.invoke()
                }
            }
            dialog = builder.show()
        }

        override fun release() {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
            super.release()
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(Presenter::message)
    }
}
