/*
 * Serializable list of Inspiration items under a title that may be null.
 */
package com.eltadex.esight.model.models.routes

import kotlinx.serialization.Serializable

@Serializable
data class InspirationResponse(
        val title: String?,
        val items: List<Inspiration>,
)
