/*
 * Stand-in for the network clients' missing ktor logger (also named DebugLogger, AppLogger,
 * KtorLogger, LogWriter by the configurers): writes each log line to logcat.
 */
package app.network

import android.util.Log
import io.ktor.client.plugins.logging.Logger

class LogcatLogger : Logger {
    override fun log(message: String) {
        Log.d("Ktor", message)
    }
}
