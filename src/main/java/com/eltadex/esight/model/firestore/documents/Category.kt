/*
 * Category record serialized with kotlinx.serialization; each field is nullable, so stored nulls
 * decode without error.
 */
package com.eltadex.esight.model.firestore.documents

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Category(

    @SerialName(value = "name") val name: Map<String,String>?,
    val color:String?,
    val index: Int?,
    val type: String?,
    val categoryType: Int?
)
