/*
 * Mirrors a SheetController's shown sheet in a BottomSheetDialog. The view that create makes
 * observes controller.shown, and each new value tears down the old dialog, binder and component
 * before it builds the new ones. A sheet's component is resumed once its dialog is up and paused
 * when it is hidden. When the user cancels the dialog, that goes back to the controller's dismiss.
 */
package app.toolbar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.BaseActivity2
import app.ui.BaseItemBinder
import app.ui.MapDelegate
import app.ui.SheetController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The sheet controller's view side: shows its component in a bottom sheet dialog. */
class TopBarComponent(private val controller: SheetController) {

    fun create(activity: BaseActivity2, fragment: Fragment?, unit: Unit): BaseItemBinder =
        SheetView(activity, fragment).apply {
            observe(controller.shown) { show(it as SheetController.Sheet?) }
        }

    private inner class SheetView(activity: BaseActivity2, fragment: Fragment?) :
        BaseItemBinder(this@TopBarComponent, activity, fragment, Unit) {
        private var shown: SheetController.Sheet? = null
        private var dialog: BottomSheetDialog? = null
        private var view: BaseItemBinder? = null

        fun show(sheet: SheetController.Sheet?) {
            // This is an identity check: the same sheet emitted again leaves the open dialog
            // alone, and null differs from any shown sheet, so it hides.
            if (sheet === shown) return
            hide()
            // A null sheet, or one whose item is not a MapDelegate, ends with nothing shown,
            // because hide has already run.
            val proxy = sheet?.component?.item as? MapDelegate ?: return
            shown = sheet
            val frame = FrameLayout(activity)
            view = proxy.createBinder(activity, fragment, proxy.inflateInto(LayoutInflater.from(activity), frame))
            dialog = BottomSheetDialog(activity).apply {
                setContentView(frame, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    if (sheet.fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                behavior.skipCollapsed = sheet.skipCollapsed
                if (sheet.expanded) behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The user closed the sheet: its component goes.
                setOnCancelListener { if (controller.shown.value === sheet) controller.dismiss() }
                show()
            }
            // Resumed only after the dialog is showing; hide pauses it, so each resume has a
            // matching pause.
            sheet.component.onResume()
        }

        private fun hide() {
            shown?.let { old ->
                old.component.onPause()
                (old.component.item as? MapDelegate)?.release()
            }
            shown = null
            view?.release()
            view = null
            dialog?.setOnCancelListener(null)
            dialog?.dismiss()
            dialog = null
        }

        /**
         * Hides first, so the dialog and its binder go before the base cancels its scope and
         * releases its children.
         */
        override fun release() {
            hide()
            super.release()
        }
    }
}
