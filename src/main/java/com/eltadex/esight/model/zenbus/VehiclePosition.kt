/*
 * Declares a serializable vehicle snapshot whose properties carry ZenbusIndex numbers 1 to 9, with
 * vehicleDescriptor as the only property that has no default.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable
import transit.zenbus.CongestionLevel
import transit.zenbus.OccupancyStatus
import transit.zenbus.VehicleStopStatus

/**
 * ZenbusIndex numbers do not follow declaration order: vehicleDescriptor is 8, stopId 7 and
 * occupancyStatus 9. When decoding with kotlinx.serialization, a missing vehicleDescriptor fails,
 * while a missing currentStatus becomes IS_TRANSIT_TO rather than null.
 */
@Serializable
data class VehiclePosition(
    @ZenbusIndex(1)
    val tripDescriptor: TripDescriptor? = null,
    @ZenbusIndex(8)
    val vehicleDescriptor: VehicleDescriptor,
    @ZenbusIndex(2)
    val position: Position? = null,
    @ZenbusIndex(3)
    val currentStopSequence: Int? = null,
    @ZenbusIndex(7)
    val stopId: String? = null,
    @ZenbusIndex(4)
    val currentStatus: VehicleStopStatus = VehicleStopStatus.IS_TRANSIT_TO,
    @ZenbusIndex(5)
    val timeStamp: Long? = null,
    @ZenbusIndex(6)
    val congestionLevel: CongestionLevel? = null,
    @ZenbusIndex(9)
    val occupancyStatus: OccupancyStatus? = null,
)
