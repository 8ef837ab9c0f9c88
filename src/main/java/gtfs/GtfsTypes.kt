/*
 * Re-exports four transit enums under this package; each pair of names means one type.
 */
package gtfs

typealias CongestionLevel = transit.zenbus.CongestionLevel

typealias Incrementality = transit.zenbus.Incrementality

typealias OccupancyStatus = transit.zenbus.OccupancyStatus

typealias VehicleStopStatus = transit.zenbus.VehicleStopStatus
