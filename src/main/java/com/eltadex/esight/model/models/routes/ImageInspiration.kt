/*
 * Serializable wrapper holding one required string, read from the ratp_large key.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class ImageInspiration(
    val ratp_large: String
)
