package app.ui

import kotlinx.coroutines.Job

/** A component that runs the actions of its screen. */
typealias UiOwner = ViewModelBase

/** Runs blocks in a component's scope, with its loader shown while they run. */
object ScopeLauncher {
    @JvmStatic
    fun launch(owner: ViewModelBase, block: suspend () -> Unit): Job = Components.launch(owner, block)
}

/** Where screens are sent to be shown. */
object UiChannels {
    /** The app's screen stack. */
    @JvmStatic
    val main: Navigator
        get() = BaseActivity2.navigator
}

object Dispatcher {
    /** Shows the screen over the others of the channel. */
    @JvmStatic
    fun send(channel: Navigator, screen: ViewModelBase) {
        channel.push(screen)
    }
}
