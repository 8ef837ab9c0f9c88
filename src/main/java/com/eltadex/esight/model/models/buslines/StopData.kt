/*
 * Serializable pairing of a stop reference with times keyed by integer.
 */
package com.eltadex.esight.model.models.buslines

import kotlinx.serialization.Serializable

@Serializable
data class StopData(
    val ref: String,
    val times: Map<Int, String>
)
