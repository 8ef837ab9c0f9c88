package config

/** The tracker decorator used when none is set: it hands the tracker on as it is. */
class Defaults private constructor() {

    fun <T> decorate(tracker: T): T = tracker

    companion object {
        @JvmField val EMPTY = Defaults()
    }
}
