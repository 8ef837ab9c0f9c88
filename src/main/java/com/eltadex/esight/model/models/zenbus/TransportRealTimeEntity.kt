/*
 * A serializable real-time feed of a header and its entities; entities missing from the input
 * decode as an empty list, and feedEntities reads that same list.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TransportRealTimeEntity(
    @JvmField val header: FeedHeaderEntity,
    @JvmField val entities: List<FeedEntityEntity> = emptyList(),
) {
    val feedEntities: List<FeedEntityEntity> get() = entities
}
