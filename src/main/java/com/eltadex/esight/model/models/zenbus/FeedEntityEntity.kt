package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

/**
 * A definition (or update) of an entity in the transit feed.
 */
@Serializable
data class FeedEntityEntity (
        /**
         * Identifier of this entity within the feed.
         */
        val id: String,
        /**
         * Whether this entity is to be deleted.
         */
        val isDeleted: Boolean = false,
        val tripUpdate: TripUpdateEntity? = null,
        val vehiclePosition: VehiclePositionEntity? = null,
        val alert: AlertEntity? = null
)
