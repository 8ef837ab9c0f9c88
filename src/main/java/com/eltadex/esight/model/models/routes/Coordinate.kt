/*
 * Serializable latitude/longitude pair; @JvmField exposes both as plain fields to Java callers.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class Coordinate(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
)
