/*
 * Serializable trip update; only tripDescriptor is required when decoding.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

/**
 * A missing stopTimeUpdate decodes as an empty list, not null.
 */
@Serializable
data class TripUpdateEntity(
    val tripDescriptor: TripDescriptorEntity,
    val stopTimeUpdate: List<StopTimeUpdateEntity> = emptyList(),
    val timeStamp: Long? = null,
    val delay: Int? = null,
)
