package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * GPS, imageUrl and range may be null; the other fields are required.
 */
@Serializable
data class POI(
        @JvmField val id: String,
        val names: Map<String, String>,
        val descriptions: Map<String, String>,
        val GPS: List<Coordinate>?,
        val listCategory: List<String>,
        val mp3s: Map<String, String>,
        val imageUrl: String?,
        val range: Long?,
) {
    // The names the screens read some fields by; not serialized. The range is the radius in metres
    // around the POI, the MP3s its audio tracks by language.
    @Transient @JvmField val gps: List<Coordinate>? = GPS
    @Transient @JvmField val radius: Long? = range
    @Transient @JvmField val audioTracks: Map<String, String> = mp3s
}

/**
 * The POI of a home document; its GPS points are maps with "latitude" and "longitude", and points
 * missing either are dropped. A document without categories has none.
 */
fun com.eltadex.esight.model.firestore.documents.POI.toRoutePoi(): POI = POI(
    id,
    name,
    description,
    GPS?.mapNotNull { point ->
        val latitude = point["latitude"]
        val longitude = point["longitude"]
        if (latitude != null && longitude != null) Coordinate(latitude, longitude) else null
    },
    listCategory ?: emptyList(),
    mp3,
    imageURL,
    range,
)
