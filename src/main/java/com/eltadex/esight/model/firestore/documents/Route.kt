/*
 * Describes a route as a serializable record whose id lists (idCategoryRoute, idSponsors,
 * listIdPOI) sit beside var lists of nullable Category, Sponsor and POI values that can be
 * reassigned after construction. The secondary constructor takes only the ids.
 */
package com.eltadex.esight.model.firestore.documents

import kotlinx.serialization.Serializable

/**
 * name and description map string keys to nullable strings, while mapperCoordinate, which may be
 * null, holds a mutable map of double lists under each key.
 */
@Serializable
data class Route(
    val id: String,
    val order: Long,
    val duration: Long?,
    val imageUrl: String?,
    val name: Map<String,String?>,
    val length: Long?,
    val idCategoryRoute: List<String>,
    val idSponsors: List<String>,
    var listCategory: List<Category?>,
    var listSponsors: List<Sponsor?>,
    val listIdPOI: List<String>,
    var listPOI: List<POI?>,
    val description: Map<String,String?>,
    val mapperCoordinate: Map<String, MutableMap<String, List<Double>>>?
) {
    // Leaves the category, sponsor and POI lists empty.
    constructor(
        id: String,
        order: Long,
        duration: Long?,
        imageUrl: String?,
        name: Map<String, String?>,
        length: Long?,
        idCategoryRoute: List<String>,
        idSponsors: List<String>,
        listIdPOI: List<String>,
        description: Map<String, String?>,
        mapperCoordinate: Map<String, MutableMap<String, List<Double>>>?
    ) : this(
        id,
        order,
        duration,
        imageUrl,
        name,
        length,
        idCategoryRoute,
        idSponsors,
        emptyList(),
        emptyList(),
        listIdPOI,
        emptyList(),
        description,
        mapperCoordinate
    )
}
