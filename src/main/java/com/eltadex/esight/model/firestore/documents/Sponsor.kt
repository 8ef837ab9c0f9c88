/*
 * Holds a sponsor's name as a nullable, serializable string-to-string map.
 */
package com.eltadex.esight.model.firestore.documents

import kotlinx.serialization.Serializable

@Serializable
data class Sponsor (
    val name: Map<String,String>?
)
