package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.KSerializer

/** The companion that transit.ScheduleRelationship holds: it hands out the enum's serializer. */
class `ScheduleRelationshipEntity$Companion` {
    fun serializer(): KSerializer<*> = transit.ScheduleRelationship.serializer.value as KSerializer<*>
}
