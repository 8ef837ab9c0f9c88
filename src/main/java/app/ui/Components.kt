package app.ui

import app.cache.Cache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The jobs of components: observing flows and running blocks with the loader shown. */
internal object Components {
    fun observe(owner: ViewModelBase, flow: Flow<*>, callback: (Any?) -> Any?): Job = observeIn(owner, flow, callback)

    /** Follows the cache's values; a fetched cache is also loaded (refreshed when stale) once, so the first value comes. */
    fun observeCache(owner: ViewModelBase, cache: Cache, callback: (Any?) -> Any?): Job =
        observeIn(owner, cache.asFlow().filterNotNull().map { it.value }, callback).also {
            if (cache is app.cache.DistantDataCache) owner.launch { runCatching { cache.loadOrDefault() } }
        }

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

/**
 * Runs the block in the component's scope with its loader shown, then calls onComplete with the
 * failure, if the block failed (the callers hand an error reporter).
 */
fun ViewModelBase.launchTask(onComplete: ((Throwable?) -> Any?)? = null, block: suspend CoroutineScope.() -> Unit): Job {
    val owner = this
    return owner.launch {
        var failure: Throwable? = null
        owner.loader?.show()
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            failure = e
        } finally {
            owner.loader?.hide()
        }
        if (failure != null) onComplete?.invoke(failure)
    }
}
