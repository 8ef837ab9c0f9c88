package com.eltadex.esight.android

import android.content.Intent
import android.os.Bundle

/**
 * Hosts the running walking tour. The running screen sets the callbacks that hand the activity's
 * results, user-leave hint, destruction and instance state on to its navigation engine.
 */
class MileActivity : BaseActivity() {
    var engineCallback: ((Any?, Any?, Any?) -> Unit)? = null
    var eventCallback: (() -> Unit)? = null
    var secondaryEventCallback: (() -> Unit)? = null
    var saveInstanceStateCallback: ((Bundle) -> Unit)? = null
    var restoreInstanceStateCallback: ((Bundle) -> Unit)? = null

    @Deprecated("Deprecated in ComponentActivity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        engineCallback?.invoke(requestCode, resultCode, data)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        eventCallback?.invoke()
    }

    override fun onDestroy() {
        secondaryEventCallback?.invoke()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceStateCallback?.invoke(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoreInstanceStateCallback?.invoke(savedInstanceState)
    }
}
