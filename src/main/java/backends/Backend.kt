package backends

import android.app.Activity
import functional.Listener
import java.util.concurrent.Executor

/** A source of window layout updates for activities. */
interface Backend {

    /** Starts sending the activity's layout to [callback], on [executor]. */
    fun register(activity: Activity, executor: Executor, callback: Listener)

    /** Stops sending layouts to [callback]. */
    fun unregister(callback: Listener)
}
