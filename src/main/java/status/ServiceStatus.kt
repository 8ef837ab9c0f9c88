package status

import kotlinx.serialization.Serializable

/** Whether a line runs now: Unknown for lines without a timetable. */
@Serializable
enum class ServiceStatus {
    Unknown,
    Active,
    Inactive,
}
