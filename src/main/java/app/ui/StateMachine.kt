package app.ui

/** A screen's state machine, disposed with the screen. */
interface StateMachine {
    fun dispose()
}
