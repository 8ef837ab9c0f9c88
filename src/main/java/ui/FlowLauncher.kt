package ui

import app.ui.ViewModelBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Runs a component's callback on each value of a flow, while the component lives. */
object FlowLauncher {
    @JvmStatic
    fun launch(owner: ViewModelBase, flow: Flow<*>, callback: (Any?) -> Any?, defaults: Int): Job =
        ViewModelBase.observe(owner, flow, callback, defaults)
}
