package app.bridge

import android.app.Activity
import kotlinx.coroutines.flow.Flow

/** Tells an activity's window layout as it changes. */
interface Tracker {
    fun windowLayoutInfo(activity: Activity): Flow<Any>
}

typealias LayoutTracker = Tracker

/** Whether failures to load the window extensions are logged. */
object TrackerDebug {
    const val ENABLED = false
}
