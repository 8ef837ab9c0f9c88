/*
 * Serializable vehicle position snapshot combining trip and vehicle descriptors, location, stop
 * progress and transit enums; only vehicleDescriptor is required when decoding.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable
import transit.CongestionLevel
import transit.OccupancyStatus
import transit.VehicleStopStatus

/**
 * An absent currentStatus decodes as IS_TRANSIT_TO instead of failing.
 */
@Serializable
data class VehiclePositionEntity(
    val tripDescriptor: TripDescriptorEntity? = null,
    val vehicleDescriptor: VehicleDescriptorEntity,
    val position: PositionEntity? = null,
    val currentStopSequence: Int? = null,
    val stopId: String? = null,
    val currentStatus: VehicleStopStatus = VehicleStopStatus.IS_TRANSIT_TO,
    val timeStamp: Long? = null,
    val congestionLevel: CongestionLevel? = null,
    val occupancyStatus: OccupancyStatus? = null,
)
