package app.bridge

import android.app.Activity
import backends.Backend
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

/** The tracker over one [backend]: each collector of [windowLayoutInfo] registers a listener for the time it collects. */
class CacheHandle(val backend: Backend) : Tracker {

    override fun windowLayoutInfo(activity: Activity): Flow<Any> = callbackFlow {
        ProducerLambda(this@CacheHandle, activity).produce(this)
    }
}
