package app.log

import logging.LogRegistry

/** The caches' error log. */
object SKLog {
    fun e(message: String, e: Throwable) {
        LogRegistry.forest.error(e, message)
    }
}
