package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

/**
 * Only tripDescriptor is required. A missing stop list becomes empty, not null, and ZenbusIndex 3
 * is unused.
 */
@Serializable
data class TripUpdate(
    // Description Of The Trip
    @ZenbusIndex(1)
    val tripDescriptor: TripDescriptor,

    // List Of Updates For The Stops Of The Trip
    @ZenbusIndex(2)
    val stopTimeUpdate: List<StopTimeUpdate> = emptyList(),

    // Timestamp
    @ZenbusIndex(4)
    val timeStamp: Long? = null,

    // Delay
    @ZenbusIndex(5)
    val delay: Int? = null,
)
