/*
 * Serializable city with nullable id, a string-keyed name map and POI list.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class City(
    val id: String?,
    val name: Map<String, String>?,
    val listPOI: List<POI>?
)
