package app.log

import logging.LogRegistry

/** The app's logger, handing on to the planted log trees. */
object Log2 {
    @JvmField
    val shared = this

    @JvmField
    val logger = this

    @JvmField
    val instance = this

    fun log(message: String) {
        LogRegistry.forest.debug(message)
    }

    fun error(message: String?, throwable: Throwable?) {
        LogRegistry.forest.error(throwable, message)
    }
}
