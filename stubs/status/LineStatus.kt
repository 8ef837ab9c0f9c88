/*
 * Stand-in for the missing line service status: a line's stop times are unknown, or show the line
 * running or not running today. LineStopTimesMapper (Java) names the enum ServiceStatus
 * (src/main/java/status/ServiceStatus.kt); the Kotlin callers name it LineStatus.
 */
package status

typealias LineStatus = ServiceStatus
