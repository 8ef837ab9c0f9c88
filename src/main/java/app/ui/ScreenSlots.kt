package app.ui

import app.view.ScreenContainer

/** The navigator's hold on a shown screen. */
class ScreenController(@JvmField var holder: ScreenSlot?) {
    companion object {
        /** Takes the screen off the navigator, or stops it when it is not there. */
        @JvmStatic
        fun dispose(model: ViewModelBase) {
            val navigator = BaseActivity2.navigator
            if (model in navigator.screens.value) navigator.close(model) else model.dispose()
        }
    }
}

/** Where a screen is shown: the controller that holds it and the container of its content. */
class ScreenSlot(owner: ViewModelBase) {
    @JvmField
    var screen: Any? = ScreenController(this)

    @JvmField
    val container: Any = ScreenContainer(owner)

    companion object {
        /** The slot of [owner] while it is on the navigator's stack. */
        @JvmStatic
        fun of(owner: ViewModelBase): ScreenSlot? =
            if (owner in BaseActivity2.navigator.screens.value) ScreenSlot(owner) else null
    }
}

/** Shows components. */
interface ScreenHolder {
    /** Shows [screen]; with [keepBelow] false it replaces every screen shown. */
    fun show(screen: ViewModelBase, animated: Boolean, modal: Boolean, keepBelow: Boolean)
}

/** The navigator's stack as a screen holder. */
object NavigatorScreenHolder : ScreenHolder {
    override fun show(screen: ViewModelBase, animated: Boolean, modal: Boolean, keepBelow: Boolean) {
        if (keepBelow) BaseActivity2.navigator.push(screen) else BaseActivity2.navigator.replaceAll(screen)
    }
}
