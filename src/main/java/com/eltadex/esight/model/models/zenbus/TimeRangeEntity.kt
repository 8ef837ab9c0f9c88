/*
 * Serializable pair of optional instants; either bound defaults to null when absent.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.datetime.Instant as TimeValue
import kotlinx.serialization.Serializable

@Serializable
data class TimeRangeEntity(
    val start: TimeValue? = null,
    val end: TimeValue? = null,
)
