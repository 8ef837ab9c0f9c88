package app.ui

/** A screen's navigation state: the loader shown while the screen's jobs run. */
class NavigationState : ViewModelBase() {
    @JvmField
    val loader = LoaderComponent()

    override fun getLoader(): LoaderComponent = loader

    override fun dispose() {
        loader.dispose()
        super.dispose()
    }
}
