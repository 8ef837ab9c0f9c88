/*
 * Wraps a required FeedHeader and a FeedEntity list that defaults to empty.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class GTFSProtoModel(

    @property:ZenbusIndex(1)
    val feedHeader: FeedHeader,

    @property:ZenbusIndex(2)
    val feedEntities: List<FeedEntity> = emptyList()
)
