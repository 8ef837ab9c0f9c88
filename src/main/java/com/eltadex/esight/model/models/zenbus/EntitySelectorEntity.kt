/*
 * Serializable selector whose agency, route, route type, trip and stop are all optional,
 * defaulting to null.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class EntitySelectorEntity(
    val agencyId: String? = null,
    val routeId: String?= null,
    val routeType: Int?= null,
    val tripDescriptor: TripDescriptorEntity?= null,
    val stopId: String?= null
)
