package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import transit.zenbus.Incrementality

/**
 * A missing timeStamp stays null rather than zero; incrementality defaults to FULL_DATASET when
 * absent.
 */
@Serializable
data class FeedHeader(
    // Must always be present in the serialized form, even though it has a default.
    @Required
    @property:ZenbusIndex(1)
    val gtfsRealtimeVersion: String = "",

    @property:ZenbusIndex(2)
    val incrementality: Incrementality = Incrementality.FULL_DATASET,

    @property:ZenbusIndex(3)
    val timeStamp: Long? = null
)
