/*
 * Point-of-interest record for kotlinx.serialization; GPS is a list of string-to-Double maps.
 */
package com.eltadex.esight.model.firestore.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, description, name and mp3 are neither nullable nor defaulted, so decoding fails when one is
 * missing.
 */
@Serializable
data class POI(

    @SerialName(value = "id") val id: String,
    @SerialName(value = "GPS") val GPS: List<Map<String,Double>>?,
    val listCategory: List<String>?,
    val description: Map<String, String>,
    @SerialName(value = "name") val name: Map<String, String>,
    val mp3: Map<String,String>,
    @SerialName(value = "imageURL") val imageURL: String?,
    val range: Long?
)
