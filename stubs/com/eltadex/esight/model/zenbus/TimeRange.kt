/*
 * Stand-in for the GTFS-realtime TimeRange message (missing from the tree): POSIX seconds, either
 * bound may be absent.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class TimeRange(
    @ZenbusIndex(1)
    val start: Long? = null,
    @ZenbusIndex(2)
    val end: Long? = null,
)
