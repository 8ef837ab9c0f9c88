package status

/** A line's state on its stop list: running today, not running today, or not known. */
enum class StopTimesStatus {
    ACTIVE, NO_STOP, UNKNOWN;

    companion object {
        /** The state of a line whose service status is [status]. */
        @JvmStatic
        fun of(status: LineStatus): StopTimesStatus = when (status) {
            LineStatus.Active -> ACTIVE
            LineStatus.Inactive -> NO_STOP
            LineStatus.Unknown -> UNKNOWN
        }
    }
}
