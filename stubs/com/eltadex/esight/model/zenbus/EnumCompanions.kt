/*
 * Stand-ins for the companions that the serialization plugin gives the @Serializable wire enums
 * (transit/zenbus, Java here, so the plugin makes none): each hands out the enum's lazily built
 * serializer. ScheduleRelationship's and VehicleStopStatus's are in the tree.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.KSerializer
import transit.zenbus.Cause
import transit.zenbus.CongestionLevel
import transit.zenbus.Effect
import transit.zenbus.Incrementality
import transit.zenbus.OccupancyStatus

class `Cause$Companion` {
    fun serializer(): KSerializer<*> = Cause.serializer.value as KSerializer<*>
}

class `CongestionLevel$Companion` {
    fun serializer(): KSerializer<*> = CongestionLevel.serializer.value as KSerializer<*>
}

class `Effect$Companion` {
    fun serializer(): KSerializer<*> = Effect.serializer.value as KSerializer<*>
}

class `Incrementality$Companion` {
    fun serializer(): KSerializer<*> = Incrementality.serializer.value as KSerializer<*>
}

class `OccupancyStatus$Companion` {
    fun serializer(): KSerializer<*> = OccupancyStatus.serializer.value as KSerializer<*>
}
