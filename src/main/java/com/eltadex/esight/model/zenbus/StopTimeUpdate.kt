/*
 * Serializable per-stop update combining optional arrival and departure events, with the schedule
 * relationship defaulting to SCHEDULED.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable
import transit.zenbus.ScheduleRelationship

@Serializable
data class StopTimeUpdate(
    @ZenbusIndex(1)
    val stopSequence: Int? = null,
    @ZenbusIndex(4)
    val stopId: String? = null,
    @ZenbusIndex(2)
    val arrival: StopTimeEvent? = null,
    @ZenbusIndex(3)
    val departure: StopTimeEvent? = null,
    @ZenbusIndex(5)
    val schedule_relationship: ScheduleRelationship = ScheduleRelationship.SCHEDULED,
)
