package status

/** A line's state on its stop list: running today, not running today, or not known. */
enum class StopTimesStatus {
    ACTIVE, NO_STOP, UNKNOWN;

    companion object {
        /** The state of a line whose service status is [status]. */
        @JvmStatic
        fun of(status: ServiceStatus): StopTimesStatus = when (status) {
            ServiceStatus.Active -> ACTIVE
            ServiceStatus.Inactive -> NO_STOP
            ServiceStatus.Unknown -> UNKNOWN
        }
    }
}
