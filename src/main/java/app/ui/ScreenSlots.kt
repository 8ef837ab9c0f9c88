package app.ui

import app.view.ScreenContainer

/** The navigator's hold on a shown screen. */
class ScreenController(@JvmField var holder: ScreenSlot?) {
    companion object {
        /** Takes the screen off its sheet or the navigator, or stops it when it is in neither. */
        @JvmStatic
        fun dispose(model: ViewModelBase) {
            val sheet = SheetController.of(model)
            val navigator = BaseActivity2.navigator
            when {
                sheet != null -> sheet.dismiss()
                model in navigator.screens.value -> navigator.close(model)
                else -> model.dispose()
            }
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
        /** The slot of [owner] while it is shown in a sheet or on the navigator's stack. */
        @JvmStatic
        fun of(owner: ViewModelBase): ScreenSlot? =
            if (SheetController.of(owner) != null || owner in BaseActivity2.navigator.screens.value) ScreenSlot(owner) else null
    }
}

/** Where a component shows other components: a bottom sheet. */
typealias ScreenHolder = SheetController
