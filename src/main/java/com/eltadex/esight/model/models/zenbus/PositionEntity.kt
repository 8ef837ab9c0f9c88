/*
 * Serializable vehicle position with required latitude and longitude; bearing, odometer and speed
 * are optional.
 */
package com.eltadex.esight.model.models.zenbus

import kotlinx.serialization.Serializable

@Serializable
data class PositionEntity(
    val latitude: Float,
    val longitude: Float,
    val bearing: Float? = null,
    val odometer: Double? = null,
    val speed: Float? = null,
)
