/*
 * Stop arrival or departure event whose delay, time and uncertainty are all optional, defaulting
 * to null.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class StopTimeEvent(
    @ZenbusIndex(1)
    val delay: Int? = null,
    @ZenbusIndex(2)
    val time: Int? = null,
    @ZenbusIndex(3)
    val uncertainty: Int? = null,
)
