/*
 * Stand-in for the feed-to-domain mappers that app/data/AlertsFetchBlock imports from app.util
 * (missing from the tree): GTFS-realtime wire messages (model/zenbus, transit/zenbus) to the
 * domain entities (model/models/zenbus, transit). Its `translate` is not here: the type of its
 * language argument is not known yet.
 */
package app.util

import com.eltadex.esight.model.models.zenbus.EntitySelectorEntity
import com.eltadex.esight.model.models.zenbus.TimeRangeEntity
import com.eltadex.esight.model.models.zenbus.TripDescriptorEntity
import com.eltadex.esight.model.zenbus.EntitySelector
import com.eltadex.esight.model.zenbus.TimeRange
import com.eltadex.esight.model.zenbus.TripDescriptor
import kotlinx.datetime.Instant

/** Bounds are POSIX seconds on the wire. */
fun TimeRange.toTimeRangeEntity() = TimeRangeEntity(start?.let(Instant::fromEpochSeconds), end?.let(Instant::fromEpochSeconds))

fun TripDescriptor.toTripDescriptorEntity() = TripDescriptorEntity(tripId, routeId, directionId, startTime, startDate)

fun EntitySelector.toEntitySelectorEntity() =
    EntitySelectorEntity(agencyId, routeId, routeType, tripDescriptor?.toTripDescriptorEntity(), stopId)

fun transit.zenbus.Cause.toCauseEntity() = transit.Cause.valueOf(name)

fun transit.zenbus.Effect.toEffectEntity() = transit.Effect.valueOf(name)
