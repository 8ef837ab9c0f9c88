/*
 * Serializable update for one stop of a trip, holding arrival and departure timings and a schedule
 * relationship.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable
import transit.ScheduleRelationship

@Serializable
data class StopTimeUpdateEntity(
    val tripId: String?,
    val routeId: String?,
    val stopSequence: Int? = null,
    val stopId: String? = null,
    val arrival: StopTimeEventEntity? = null,
    val departure: StopTimeEventEntity? = null,
    val scheduleRelationship: ScheduleRelationship = ScheduleRelationship.SCHEDULED,
)
