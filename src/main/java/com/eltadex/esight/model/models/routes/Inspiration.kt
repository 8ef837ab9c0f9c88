/*
 * Serializable inspiration entry; decoding accepts input without inspirationUrl because that field
 * has a default.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class Inspiration(
    val title: String,
    val image: ImageInspiration,
    val path_alias: String,
    val inspirationUrl: String = "",
)
