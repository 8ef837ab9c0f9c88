/*
 * Serializable holder for a bus position, wrapping exactly one Coordinate.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class Bus(
    val coordinate: Coordinate
)
