/*
 * Stand-in for the missing debug log that DownloadProgressReporter writes to: a logcat line.
 */
package app.network

import android.util.Log

object Log2 {
    fun log(message: String) {
        Log.d("Log2", message)
    }
}
