package app.sheet

import app.dialogs.DialogScreen
import app.ui.ScreenNode

/** Presents one dialog screen at a time in the bottom sheet. */
class BottomSheetPresenter {
    /** The screen shown in the sheet now, if any. */
    var shownContent: DialogScreen? = null

    /** Shows the screen in the sheet, with its content attached to the sheet's host. */
    fun present(screen: DialogScreen, content: Any?) {
        val host = SheetHost(content, this)
        (content as ScreenNode?)?.host = host
        screen.sheetHost = host
        shownContent = screen
    }
}

/** What a bottom sheet shows: the content and the presenter that put it there. */
class SheetHost(var content: Any?, val presenter: Any)
