package ui

import app.ui.LoaderComponent
import app.ui.LoaderProvider
import app.ui.ViewModelBase

/**
 * A loader that goes through steps: it shows from the first step moved to until finish. The
 * position is the step reached.
 */
class LoaderViewModel : ViewModelBase() {
    private val component = LoaderComponent()
    private var showing = false

    @JvmField
    val state: LoaderProvider = component.loader

    var position = 0
        private set

    fun moveTo(step: Int) {
        position = step
        if (!showing) {
            showing = true
            component.show()
        }
    }

    fun finish() {
        if (showing) {
            showing = false
            component.hide()
        }
    }

    override fun dispose() {
        component.dispose()
        super.dispose()
    }
}
