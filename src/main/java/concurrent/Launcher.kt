/*
 * Starts a Task in a new coroutine of the given scope.
 */
package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, task: Task): Job = scope.launch { task.run() }
}
