package app.ui

import app.ui.widget.BottomSheetItem

/** A component holding the bottom sheet that its screen is shown in. */
class ElementHolder : BasePresenter() {
    @JvmField
    val element = BottomSheetItem()
}
