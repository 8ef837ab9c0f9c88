package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable
import transit.zenbus.ScheduleRelationship

/**
 * Every field defaults to null, so any subset may be set. The ZenbusIndex numbers do not follow
 * declaration order.
 */
@Serializable
data class TripDescriptor(
    // Identifier For The Trip
    @ZenbusIndex(1)
    val tripId: String? = null,
    // Identifier For The Line
    @ZenbusIndex(5)
    val routeId: String? = null,
    // Direction Of The Trip
    @ZenbusIndex(6)
    val directionId: Int? = null,
    // Start Time Of The Trip
    @ZenbusIndex(2)
    val startTime: String? = null,
    // Start Date Of The Trip
    @ZenbusIndex(3)
    val startDate: String? = null,
    // Schedule Relationship Of The Trip
    @ZenbusIndex(4)
    val scheduleRelationShip: ScheduleRelationship? = null
)
