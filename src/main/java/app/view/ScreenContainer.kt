package app.view

import app.ui.BaseActivity2
import app.ui.ViewModelBase

/** The place of a screen on the navigator's stack. */
class ScreenContainer(private val owner: ViewModelBase) {
    /** The screen while it is on the stack; set to null, the screen is taken off and disposed. */
    var content: ViewModelBase?
        get() = owner.takeIf { it in BaseActivity2.navigator.screens.value }
        set(value) {
            if (value == null) BaseActivity2.navigator.close(owner)
        }
}
