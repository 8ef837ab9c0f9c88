package app.busmap

import app.main.FragmentBinder

/** The observers of a screen's values, bound to its view; kind 1 shows the line's state. */
class BindingLambda(private val binder: FragmentBinder, private val kind: Int) : (Any?) -> Any? {
    private val showState = BusStateLambda(binder)

    override fun invoke(value: Any?): Any? {
        showState(value as BusState)
        return Unit
    }
}
