package concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The scope of work that lives as long as the app, on the main thread; one failure cancels no other. */
object AppScope {
    @JvmField val INSTANCE: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
