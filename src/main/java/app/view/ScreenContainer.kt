package app.view

import app.ui.BaseActivity2
import app.ui.ScreenController
import app.ui.SheetController
import app.ui.ViewModelBase

/** The place of a screen: its bottom sheet, or else the navigator's stack. */
class ScreenContainer(private val owner: ViewModelBase) {
    /** The screen while it is shown; set to null, the screen is taken off and disposed. */
    var content: ViewModelBase?
        get() = owner.takeIf { SheetController.of(it) != null || it in BaseActivity2.navigator.screens.value }
        set(value) {
            if (value == null) ScreenController.dispose(owner)
        }
}
