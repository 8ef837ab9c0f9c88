/*
 * Stand-in for the missing line service status (LineStopTimesMapper calls it ServiceStatus): a
 * line's stop times are unknown, or show the line running or not running today.
 */
package status

import kotlinx.serialization.Serializable

@Serializable
enum class LineStatus { Unknown, Active, Inactive }
