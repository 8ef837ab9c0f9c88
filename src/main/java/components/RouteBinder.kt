/*
 * Binds a dialog view model to views that show its current entry in an Android dialog. Each bound
 * view observes controller.shown. A new entry first hides the old one: its component is paused,
 * its binder released and its dialog dismissed without a callback. The new entry's view is then
 * built into a frame, the dialog opened and its component resumed. A dismissal by back or an
 * outside tap clears the controller and runs the entry's onCancel.
 */
package components

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.dialogs.DialogScreen
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.richtext.StyleRes
import app.ui.MapDelegate
import sheets.DialogViewModel

/** The dialog component's view side: shows its component in a dialog over the screen. */
class RouteBinder(private val controller: DialogViewModel) {
    private val views = mutableListOf<BaseItemBinder>()

    fun bind(activity: BaseActivity2, fragment: Fragment?, unit: Unit): BaseItemBinder =
        DialogView(activity, fragment).apply {
            observe(controller.shown) { show(it as DialogViewModel.Shown?) }
            views.add(this)
        }

    /** Releases the views that bind made. */
    fun release() {
        // Releasing a view also hides its dialog.
        views.forEach { it.release() }
        views.clear()
    }

    private inner class DialogView(activity: BaseActivity2, fragment: Fragment?) :
        BaseItemBinder(this@RouteBinder, activity, fragment, Unit) {
        private var shown: DialogViewModel.Shown? = null
        private var dialog: Dialog? = null
        private var view: BaseItemBinder? = null

        fun show(entry: DialogViewModel.Shown?) {
            // Identity check: the same entry emitted again causes no rebuild.
            if (entry === shown) return
            hide()
            // A null entry, or one whose item is not a MapDelegate, leaves nothing shown after the
            // hide above.
            val proxy = entry?.component?.item as? MapDelegate ?: return
            shown = entry
            val frame = FrameLayout(activity)
            view = proxy.createBinder(activity, fragment, proxy.inflateInto(LayoutInflater.from(activity), frame))
            // A titleStyle that is not a StyleRes gives theme 0, so the dialog uses the context's
            // default dialog theme.
            dialog = Dialog(activity, (entry.titleStyle as? StyleRes)?.resId ?: 0).apply {
                setContentView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                setCancelable(entry.cancelable)
                (entry.titleStyle as? Int)?.let { window?.setWindowAnimations(it) }
                // Closed by back, an outside tap or its own screen: the dialog is cancelled.
                setOnDismissListener {
                    // Only while the controller still shows this entry, so a late dismissal of an
                    // old dialog cannot cancel a newer entry.
                    if (controller.shown.value === entry) {
                        controller.dismiss()
                        entry.onCancel?.invoke()
                    }
                }
                show()
            }
            (entry.component as? DialogScreen)?.dialog = dialog
            // Resumed only once the dialog is up; hide pauses it again before its view is
            // released.
            entry.component.onResume()
        }

        private fun hide() {
            // The old component is paused and its item released before its view and dialog go.
            shown?.let { old ->
                old.component.onPause()
                (old.component.item as? MapDelegate)?.release()
            }
            shown = null
            view?.release()
            view = null
            // The listener is removed before dismiss, so a hide by code neither dismisses the
            // controller nor runs onCancel.
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }

        override fun release() {
            hide()
            super.release()
        }
    }
}
