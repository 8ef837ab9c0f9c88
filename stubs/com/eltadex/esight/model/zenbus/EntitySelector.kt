/*
 * Stand-in for the GTFS-realtime EntitySelector message (missing from the tree): the agency, route,
 * trip or stop an alert informs about.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class EntitySelector(
    @ZenbusIndex(1)
    val agencyId: String? = null,
    @ZenbusIndex(2)
    val routeId: String? = null,
    @ZenbusIndex(3)
    val routeType: Int? = null,
    @ZenbusIndex(4)
    val tripDescriptor: TripDescriptor? = null,
    @ZenbusIndex(5)
    val stopId: String? = null,
)
