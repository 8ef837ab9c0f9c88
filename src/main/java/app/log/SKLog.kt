package app.log

import android.util.Log

/** The caches' error log. */
object SKLog {
    fun e(message: String, e: Throwable) {
        Log.e("SKLog", message, e)
    }
}
