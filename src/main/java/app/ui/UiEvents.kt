package app.ui

/** Screens posted from outside a screen (a receiver, a service): each replaces what is shown. */
class UiEvents {
    fun post(screen: ViewModelBase) {
        BaseActivity2.navigator.replaceAll(screen)
    }

    companion object {
        @JvmField
        val shared = UiEvents()
    }
}
