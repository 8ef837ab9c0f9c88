/*
 * Stand-in for the domain form of a feed trip descriptor (missing from the tree): the trip and its
 * line.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TripDescriptorEntity(
    val tripId: String? = null,
    val routeId: String? = null,
    val directionId: Int? = null,
    val startTime: String? = null,
    val startDate: String? = null,
)
