/*
 * Gives four transit status types second names; each alias is the same type.
 */
package transit

typealias CongestionStatus = CongestionLevel

typealias OccupancyLevel = OccupancyStatus

typealias VehicleStopState = VehicleStopStatus

typealias ScheduleStatus = ScheduleRelationship
