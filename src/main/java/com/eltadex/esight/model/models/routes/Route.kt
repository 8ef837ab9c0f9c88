package com.eltadex.esight.model.models.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * No field has a default, so with default Json settings every key must be present; the nullable
 * fields accept an explicit null.
 */
@Serializable
data class Route(
    @SerialName("id") val id: String,
    @SerialName("order") val order: Long,
    @SerialName("name") @JvmField val name: String,
    val imageUrl: String?,
    val description: String?,
    @JvmField val duration: Int,
    @JvmField val length: Long?,
    @JvmField val listCategory: List<Category>,
    @JvmField val listSponsors: List<String>,
    @JvmField val listPOI: List<POI>,
    @JvmField val polyline: List<Coordinate>
) {
    // POIs tagged with category CA24 or CA23; left out of equals, hashCode and toString
    @JvmField val pois: List<POI> = listPOI.filter { it.listCategory.contains("CA24") || it.listCategory.contains("CA23") }.toList()

    // The names the screens read some fields by; not serialized. The start point is the first POI.
    @Transient @JvmField val routeId: String = id
    @Transient @JvmField val title: String = name
    @Transient @JvmField val desc: String? = description
    @Transient @JvmField val geoCoord: String? = imageUrl
    @Transient @JvmField val startPois: List<POI> = listPOI
}

/**
 * The route of a home document, with its texts in the given language (English when the document
 * has none in it). The polyline's points are [latitude, longitude] entries of mapperCoordinate's
 * segments, both taken in the order of their numeric keys; null entries of the lists are dropped.
 */
fun com.eltadex.esight.model.firestore.documents.Route.toRoute(language: String): Route {
    fun text(texts: Map<String, String?>?) = texts?.get(language) ?: texts?.get("EN")
    val byIndex = compareBy<String>({ it.toIntOrNull() }, { it })
    return Route(
        id,
        order,
        text(name) ?: "",
        imageUrl,
        text(description),
        duration?.toInt() ?: 0,
        length,
        listCategory.filterNotNull().map { Category(text(it.name) ?: "", it.color, it.index, it.type, it.categoryType) },
        listSponsors.mapNotNull { text(it?.name) },
        listPOI.filterNotNull().map { it.toRoutePoi() },
        mapperCoordinate.orEmpty().toSortedMap(byIndex).values.flatMap { segment ->
            segment.toSortedMap(byIndex).values.filter { it.size >= 2 }.map { Coordinate(it[0], it[1]) }
        },
    )
}
