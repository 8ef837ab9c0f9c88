/*
 * Stand-ins for the wire enums' serializers as the plugin would find them on a Kotlin enum: the
 * Java enums in transit/zenbus name these in @Serializable(with = ...), and each is the enum's own
 * lazily built serializer (its *DescriptorFactory: entries numbered by ZenbusIndex).
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.KSerializer
import transit.zenbus.Cause
import transit.zenbus.CongestionLevel
import transit.zenbus.Effect
import transit.zenbus.Incrementality
import transit.zenbus.OccupancyStatus
import transit.zenbus.ScheduleRelationship
import transit.zenbus.VehicleStopStatus

object CauseSerializer : KSerializer<Cause> by (Cause.serializer.value as KSerializer<Cause>)
object CongestionLevelSerializer : KSerializer<CongestionLevel> by (CongestionLevel.serializer.value as KSerializer<CongestionLevel>)
object EffectSerializer : KSerializer<Effect> by (Effect.serializer.value as KSerializer<Effect>)
object IncrementalitySerializer : KSerializer<Incrementality> by (Incrementality.serializer.value as KSerializer<Incrementality>)
object OccupancyStatusSerializer : KSerializer<OccupancyStatus> by (OccupancyStatus.serializer.value as KSerializer<OccupancyStatus>)
object ScheduleRelationshipSerializer : KSerializer<ScheduleRelationship> by (ScheduleRelationship.serializer.value as KSerializer<ScheduleRelationship>)
object VehicleStopStatusSerializer : KSerializer<VehicleStopStatus> by (VehicleStopStatus.serializer.value as KSerializer<VehicleStopStatus>)
