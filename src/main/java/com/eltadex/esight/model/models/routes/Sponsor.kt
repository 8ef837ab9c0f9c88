/*
 * Serializable sponsor record whose name is an optional string-keyed text map.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class Sponsor(
    val name: Map<String, String>?
)
