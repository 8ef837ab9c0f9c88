package com.eltadex.esight.model.models.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so with default Json settings every key must be present; the nullable
 * fields accept an explicit null.
 */
@Serializable
data class Route(
    @SerialName("id") val id: String,
    @SerialName("order") val order: Long,
    @SerialName("name") val name: String,
    val imageUrl: String?,
    val description: String?,
    val duration: Int,
    val length: Long?,
    val listCategory: List<Category>,
    val listSponsors: List<String>,
    val listPOI: List<POI>,
    val polyline: List<Coordinate>
) {
    // POIs tagged with category CA24 or CA23; left out of equals, hashCode and toString
    val pois: List<POI> = listPOI.filter { it.listCategory.contains("CA24") || it.listCategory.contains("CA23") }.toList()
}
