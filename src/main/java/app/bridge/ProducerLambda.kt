/*
 * Feeds a producer scope from the cache's backend: produce registers a listener built from the
 * scope, with the activity and an executor, then suspends until the channel closes.
 */
package app.bridge

import android.app.Activity
import androidx.activity.l_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import tasks.TaskExecutor

class ProducerLambda(
    private val cache: CacheHandle,
    private val activity: Activity,
) {
    suspend fun produce(scope: ProducerScope<Any>) {
        val emit = l_2(scope, 1)
        cache.backend.register(activity, TaskExecutor(6), emit)
        // Unregisters the listener once the channel is closed.
        @Suppress("UNCHECKED_CAST")
        scope.awaitClose(SwitchLambda(0, cache, emit) as () -> Unit)
    }
}
