package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

/**
 * GPS, imageUrl and range may be null; the other fields are required.
 */
@Serializable
data class POI(
        val id: String,
        val names: Map<String, String>,
        val descriptions: Map<String, String>,
        val GPS: List<Coordinate>?,
        val listCategory: List<String>,
        val mp3s: Map<String, String>,
        val imageUrl: String?,
        val range: Long?,
)
