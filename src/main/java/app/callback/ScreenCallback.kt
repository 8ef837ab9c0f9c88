package app.callback

import app.home.ScreenPresenter

/** Hands the map's events of a screen to the screen's handler; the kind is the screen's type. */
class ScreenCallback(@JvmField val presenter: ScreenPresenter, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? = presenter.onMapEvent?.invoke(event) ?: Unit
}
