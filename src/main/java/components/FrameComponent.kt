package components

import app.ui.ViewModelBase
import ui.MutableFrameState

/** Holds several children and shows one of them at a time. */
class FrameComponent(val children: List<ViewModelBase>) : ViewModelBase() {
    @JvmField
    val state = MutableFrameState()

    fun show(child: ViewModelBase) {
        state.shown.value = child
    }

    /** Disposes every child; none is shown any more. */
    fun clear() {
        state.shown.value = null
        children.forEach { it.dispose() }
    }

    override fun dispose() {
        clear()
        super.dispose()
    }
}
