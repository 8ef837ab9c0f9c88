/*
 * Serializable wrapper that holds a line's shape as one string.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.Serializable

@Serializable
data class LineShapeEntity(
    val shape: String
)
