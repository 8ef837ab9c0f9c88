package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable
import transit.DatasetType as IncrementalityEntity

/**
 * Metadata about a feed, included in feed messages.
 */
@Serializable
data class FeedHeaderEntity (
        /** Version of the feed specification. */
        val gtfsRealtimeVersion: String,
        /**
         * Determines whether the current FeedMessage and the feed it is a part of represents
         * the full dataset of entities of the feed or only a part of it.
         */
        val incrementality: IncrementalityEntity = IncrementalityEntity.FULL_DATASET,
        /**
         * Moment when the current FeedMessage and the feed it is a part of is created.
          */
        val timeStamp: Long? = null)
