package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The jobs of components: observing flows and running blocks with the loader shown. */
internal object Components {
    fun observe(owner: ViewModelBase, flow: Flow<*>, callback: (Any?) -> Any?): Job = observeIn(owner, flow, callback)

    fun observeIn(scope: CoroutineScope, flow: Flow<*>, callback: (Any?) -> Any?): Job =
        scope.launch { flow.collect { callback(it) } }

    fun launch(owner: ViewModelBase, block: suspend () -> Any?): Job = owner.launch {
        val loader = owner.loader
        loader?.show()
        try {
            block()
        } finally {
            loader?.hide()
        }
    }
}
