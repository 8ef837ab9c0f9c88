package ui

import app.ui.SheetController
import app.ui.ViewModelBase
import sheets.TourSheet

/** A bottom sheet: shows one component at a time; its view side is content. */
class BottomSheetViewModel : ViewModelBase() {
    @JvmField
    val controller = SheetController()

    @JvmField
    val content = TourSheet(controller)

    fun show(component: ViewModelBase, expanded: Boolean, skipCollapsed: Boolean, fullHeight: Boolean) {
        controller.show(component, expanded, skipCollapsed, fullHeight)
    }

    fun dismiss() {
        controller.dismiss()
    }

    override fun dispose() {
        controller.dispose()
        super.dispose()
    }
}
