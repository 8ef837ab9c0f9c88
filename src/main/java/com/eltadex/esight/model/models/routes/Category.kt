/*
 * Serializable category record: required name plus nullable color, index, type and categoryType.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val name: String,
    val color: String?,
    val index: Int?,
    val type: String?,
    val categoryType: Int?
)
