/*
 * Serializable vehicle position: latitude and longitude are required, while bearing, odometer and
 * speed default to null.
 */
package com.eltadex.esight.model.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class Position(
    @ZenbusIndex(1)
    val latitude: Float,
    @ZenbusIndex(2)
    val longitude: Float,
    @ZenbusIndex(3)
    val bearing: Float? = null,
    @ZenbusIndex(4)
    val odometer: Double? = null,
    @ZenbusIndex(5)
    val speed: Float? = null,
)
